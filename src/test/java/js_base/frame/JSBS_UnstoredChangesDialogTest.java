/*
 * Tests the modal dialog that warns about unstored changes. open runs the dialog's constructor on
 * a new thread and polls the open windows until the dialog shows. closeWith then acts on the
 * dialog from the event thread, joins that thread and returns the process indicator the dialog
 * set. The thread field links the two calls, so each open needs a closeWith before the next open.
 * One start frame and one task frame titled Customer serve every test, and the last test relies on
 * the bounds stored when one dialog closes being used by the next one.
 */
package js_base.frame;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import js_base.JSBS_TestServices;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dialog is modal: it is opened in a thread of its own, as from a task frame's window
 * listener, and worked from the test thread.
 */
public class JSBS_UnstoredChangesDialogTest
{
    private static JSBS_StartFrame frmCC;
    private static JSBS_TaskFrame frmTask;

    @BeforeClass
    public static void emptyDatabase() throws Exception
    {
        JSBS_TestServices.getEmptyDatabase();
        frmCC = new JSBS_StartFrame("en");
        frmTask = new JSBS_TaskFrame(frmCC);
        // This title is the window name that the dialog text quotes, as the first test checks.
        frmTask.setTitle("Customer");
    }

    /**
     * Thread running the constructor of the dialog opened last; closeWith joins it, and the next
     * open replaces it.
     */
    private Thread thrDialog;

    private JSBS_UnstoredChangesDialog open(boolean parmStoreable) throws Exception
    {
        // The constructor runs on its own thread because, as the class comment says, the dialog is
        // modal and the test thread must stay free to work it.
        thrDialog = new Thread(() -> new JSBS_UnstoredChangesDialog(frmTask, parmStoreable));
        thrDialog.start();
        // Tries up to 200 times, 50 ms apart, so open waits about 10 seconds before it fails.
        for (int intTry = 0; intTry < 200; intTry++)
        {
            // Only a showing window counts, so a dialog closed by an earlier closeWith is not
            // picked up again.
            for (Window wndOpen : Window.getWindows())
                if (wndOpen instanceof JSBS_UnstoredChangesDialog && wndOpen.isShowing())
                    return (JSBS_UnstoredChangesDialog) wndOpen;
            Thread.sleep(50);
        }
        throw new AssertionError("the dialog did not open");
    }

    /** Runs the action on the event thread and waits until the dialog has closed. */
    private String closeWith(JSBS_UnstoredChangesDialog parmDialog, Runnable parmAction) throws Exception
    {
        SwingUtilities.invokeAndWait(parmAction);
        // The join is limited to 10 seconds, so a dialog that stays open fails the assertion below
        // instead of hanging the test.
        thrDialog.join(10000);
        assertFalse("the dialog closed", parmDialog.isShowing());
        // The tests expect B for Back, S for Store and D for Discard.
        return parmDialog.strProcessIndicator;
    }

    private static void press(JSBS_UnstoredChangesDialog parmDialog, int parmKeyCode)
    {
        // Sends a KEY_PRESSED event with no modifiers to the Discard button; callers run this on
        // the event thread.
        parmDialog.get_btn_Discard().dispatchEvent(new KeyEvent(parmDialog.get_btn_Discard(), KeyEvent.KEY_PRESSED,
                                                                System.currentTimeMillis(), 0, parmKeyCode, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void explainsTheChangesAndTheButtonsSetTheProcessIndicator() throws Exception
    {
        JSBS_UnstoredChangesDialog dlgTest = open(true);
        assertEquals("Unstored changes", dlgTest.getTitle());
        assertTrue(dlgTest.get_txt_UserInfo().getText().startsWith("The window \"Customer\"\nholds changes that are not stored."));
        assertTrue(dlgTest.get_txt_UserInfo().getText().contains("\nBack: return"));
        assertEquals("Back (Escape)", dlgTest.get_btn_Back().getText());
        assertEquals("Store (F9)", dlgTest.get_btn_Store().getText());
        assertNotNull(dlgTest.get_btn_WarningIcon().getIcon());
        assertTrue(dlgTest.get_btn_Store().isEnabled());
        assertEquals("B", closeWith(dlgTest, () -> dlgTest.get_btn_Back().doClick()));

        JSBS_UnstoredChangesDialog dlgStore = open(true);
        assertEquals("S", closeWith(dlgStore, () -> dlgStore.get_btn_Store().doClick()));

        // With false, the text says the changes cannot be stored and the Store button is disabled.
        JSBS_UnstoredChangesDialog dlgNotStoreable = open(false);
        assertTrue(dlgNotStoreable.get_txt_UserInfo().getText().contains("cannot be stored"));
        assertFalse(dlgNotStoreable.get_btn_Store().isEnabled());
        assertEquals("D", closeWith(dlgNotStoreable, () -> dlgNotStoreable.get_btn_Discard().doClick()));
    }

    @Test
    public void enterClicksBackAndAFunctionKeyClicksItsButton() throws Exception
    {
        JSBS_UnstoredChangesDialog dlgEnter = open(true);
        // Enter pressed on the Discard button still gives B, so Enter stands for Back whichever
        // button gets it.
        assertEquals("B", closeWith(dlgEnter, () -> press(dlgEnter, KeyEvent.VK_ENTER)));
        JSBS_UnstoredChangesDialog dlgF9 = open(true);
        assertEquals("S", closeWith(dlgF9, () -> press(dlgF9, KeyEvent.VK_F9)));
        JSBS_UnstoredChangesDialog dlgNotStoreable = open(false);
        // F9 is sent without closeWith because the dialog must stay open; invokeAndWait ensures
        // the event was handled before isShowing is checked.
        SwingUtilities.invokeAndWait(() -> press(dlgNotStoreable, KeyEvent.VK_F9));
        assertTrue("a disabled Store is not clicked", dlgNotStoreable.isShowing());
        // Escape, like Back, closes with B.
        assertEquals("B", closeWith(dlgNotStoreable, () -> press(dlgNotStoreable, KeyEvent.VK_ESCAPE)));
    }

    @Test
    public void closingStoresThePositionWhereTheNextDialogOpens() throws Exception
    {
        JSBS_UnstoredChangesDialog dlgFirst = open(false);
        // Bounds are changed on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> dlgFirst.setBounds(40, 50, 610, 420));
        assertEquals("closing is taken as Back", "B",
                     closeWith(dlgFirst, () -> dlgFirst.dispatchEvent(new WindowEvent(dlgFirst, WindowEvent.WINDOW_CLOSING))));
        // The test takes a status code of 0 as the position having been stored.
        assertEquals(0, dlgFirst.structJSBS_FramePosition_BOC.StatusCode);

        JSBS_UnstoredChangesDialog dlgSecond = open(false);
        // The second dialog opens at the bounds 40, 50, 610 × 420 set on the first one.
        assertEquals(new Rectangle(40, 50, 610, 420), dlgSecond.getBounds());
        SwingUtilities.invokeAndWait(() -> dlgSecond.setSize(500, 300));
        closeWith(dlgSecond, () -> dlgSecond.get_btn_Back().doClick());

        JSBS_UnstoredChangesDialog dlgThird = open(false);
        // Only the size changed, so the third dialog keeps x 40 and y 50 and takes the new size of
        // 500 × 300.
        assertEquals("the stored position was updated", new Rectangle(40, 50, 500, 300), dlgThird.getBounds());
        closeWith(dlgThird, () -> dlgThird.get_btn_Back().doClick());
    }
}
