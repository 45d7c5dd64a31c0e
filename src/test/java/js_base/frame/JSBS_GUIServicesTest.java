/*
 * Tests the static helpers of JSBS_GUIServices on a test task frame built over a start frame with
 * language "en". The start frame and its universal parameters are shared statically, so the border
 * and colour instances compared with assertSame are the same in every test. Before each test a
 * fresh task frame is built and its language texts are applied, which also loads the entry rules
 * of that frame class. Most checks enter a value, call a getter or setter, and then compare the
 * result, the field's background and the info label text. The label shows the field's help text on
 * success and the rule that failed otherwise.
 */
package js_base.frame;

import static org.junit.Assert.*;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;

import js_base.structures.JSBS_UniversalParameters;

import org.junit.Before;
import org.junit.Test;

public class JSBS_GUIServicesTest
{
    /**
     * Static, so the texts, borders and colours of this frame are loaded once for all tests.
     */
    private static final JSBS_StartFrame frmCC = new JSBS_StartFrame("en");
    private static final JSBS_UniversalParameters structUP = frmCC.structJSBS_UniversalParameters;
    private JSBS_TestTaskFrame frmTest;

    @Before
    public void buildFrame()
    {
        frmTest = new JSBS_TestTaskFrame(frmCC);
        // Must run before any test reads texts, tooltips or entry rules, since all of them come
        // from this call.
        JSBS_GUIServices.processLanguageDependantElements(frmTest);
    }

    private String info()
    {
        return frmTest.get_lbl_InfoMessage().getText();
    }

    /**
     * Wraps the values in a Vector; nested, these rows form the raw data whose first row holds
     * column names.
     */
    private static Vector row(Object... parmValues)
    {
        return new Vector(Arrays.asList(parmValues));
    }

    private static Vector rawData()
    {
        // The header row lets the fill methods pick columns by name, such as "Code"; the three
        // data rows follow it.
        return row(row("Row-Number", "Code", "Name"), row(1, "A", "Alpha"), row(2, "B", "Beta"), row(3, "C", "Gamma"));
    }

    @Test
    public void appliesTextsToolTipsAndEntryRulesOfTheFrameClass()
    {
        assertEquals("Test task", frmTest.getTitle());
        assertEquals("Name:", frmTest.lbl_Name.getText());
        assertEquals("OK", frmTest.btn_OK.getText());
        assertEquals("Takes the entries", frmTest.btn_OK.getToolTipText());
        assertEquals("2 to 5 characters", frmTest.txt_Name.getToolTipText());
        assertEquals("Details", frmTest.tab_Main.getTitleAt(0));
        JSBS_EntryRules structRules = frmTest.structJSBS_EntryRules;
        // txt_Name is mandatory and txt_Amount is not, while txt_Free has no rule at all and
        // accepts any length.
        assertTrue(structRules.checkMandatory("txt_Name"));
        assertFalse(structRules.checkMandatory("txt_Amount"));
        assertEquals(Integer.valueOf(5), structRules.getMaximumLength("txt_Name"));
        assertEquals(new BigDecimal("0.5"), structRules.getMinimumValue("txt_Amount"));
        assertTrue("no rule, no limit", structRules.checkLengthRange("txt_Free", 999));
        // The start frame's rules give no maximum for txt_Name, so entry rules belong to each
        // frame class.
        assertEquals("the start frame's rules are its own", null, frmCC.structJSBS_EntryRules.getMaximumLength("txt_Name"));
    }

    @Test
    public void bordersFollowTheEntryRulesAndThePanelArray()
    {
        // The mandatory field gets the mandatory border, and the optional field and the button get
        // the optional one; with no panel array set, every panel gets panel border 1.
        JSBS_GUIServices.processBorders(frmTest);
        assertSame(structUP.bdrMandatoryBorder, frmTest.txt_Name.getBorder());
        assertSame(structUP.bdrOptionalBorder, frmTest.txt_Amount.getBorder());
        assertSame(structUP.bdrOptionalBorder, frmTest.btn_OK.getBorder());
        assertSame(structUP.bdrPanelBorder1, frmTest.pnl_Other.getBorder());
        assertSame(structUP.bdrPanelBorder1, frmTest.pnl_Main.getBorder());

        frmTest = new JSBS_TestTaskFrame(frmCC);
        // Once an array is given, only the listed panels are coloured, so pnl_Main keeps another
        // border.
        frmTest.arrayJPanelBordersToBeColored = new javax.swing.JPanel[] {frmTest.pnl_Other};
        JSBS_GUIServices.processBorders(frmTest);
        assertSame(structUP.bdrPanelBorder1, frmTest.pnl_Other.getBorder());
        assertFalse(frmTest.pnl_Main.getBorder() == structUP.bdrPanelBorder1);

        // Alternate colouring gives the nested pnl_Tab border 2 under pnl_Main.
        JSBS_GUIServices.setPanelBordersAlternate(frmTest.pnl_Main, structUP);
        assertSame(structUP.bdrPanelBorder2, frmTest.pnl_Tab.getBorder());
        // The button passed as the last argument gets the border for the button that Enter
        // triggers.
        JSBS_GUIServices.setButtonBorders(frmTest.pnl_Main, structUP, frmTest.btn_OK);
        assertSame(structUP.bdrEnterTriggeredButtonBorder, frmTest.btn_OK.getBorder());

        // Focusing a field selects its border and puts the field's help text into the info label.
        JSBS_GUIServices.setEntryFieldBorderFocussed(frmTest.txt_Count, frmTest);
        assertSame(structUP.bdrSelectedBorder, frmTest.txt_Count.getBorder());
        assertEquals("Enter the count.", info());
    }

    @Test
    public void numberGettersCheckTheEntryRulesAndExplainAFault()
    {
        JTextField txtCount = frmTest.txt_Count;
        // Each case is entered text, the expected value as a string or null, and the expected info
        // text. "3-" is read as a number below the minimum, so a trailing minus makes it negative
        // rather than invalid.
        String[][] arrayCases = {{"+42", "42", "Enter the count."}, {"", null, "Please enter a value."},
                                 {"4x", null, "Please enter a number."}, {"0", null, "The value must be at least 1"},
                                 {"3-", null, "The value must be at least 1"}, {"101", null, "The value must be at most 100"}};
        for (String[] arrayCase : arrayCases)
        {
            txtCount.setText(arrayCase[0]);
            Integer intValue = JSBS_GUIServices.getInteger(txtCount, frmTest);
            assertEquals(arrayCase[0], arrayCase[1], intValue == null ? null : intValue.toString());
            assertEquals(arrayCase[0], arrayCase[2], info());
            // The background is not checked for the empty case; otherwise an accepted value leaves
            // it normal and a rejected one marks it.
            if (arrayCase[0].length() > 0)
                assertEquals(arrayCase[1] == null ? structUP.clrErrorBackground : structUP.clrNormalBackground, txtCount.getBackground());
        }
        // 40000 is above the largest short, 32767, and is reported as no number at all.
        txtCount.setText("40000");
        assertNull("beyond a short", JSBS_GUIServices.getShort(txtCount, frmTest));
        assertEquals("Please enter a number.", info());
        txtCount.setText("7");
        assertEquals(Short.valueOf((short) 7), JSBS_GUIServices.getShort(txtCount, frmTest));

        JTextField txtAmount = frmTest.txt_Amount;
        // Four decimals where the rule for this field allows three.
        txtAmount.setText("12.3456");
        assertNull(JSBS_GUIServices.getBigDecimal(txtAmount, frmTest));
        assertEquals("Decimals allowed at most: 3", info());
        txtAmount.setText("0.1");
        assertNull(JSBS_GUIServices.getBigDecimal(txtAmount, frmTest));
        // The minimum appears in the message with the field's three decimals.
        assertEquals("The value must be at least 0.500", info());
        txtAmount.setText("12.5-");
        assertNull(JSBS_GUIServices.getBigDecimal(txtAmount, frmTest));
        txtAmount.setText("");
        // An optional empty field returns null without any error: the background stays normal and
        // the help text is shown.
        assertNull("empty and optional", JSBS_GUIServices.getBigDecimal(txtAmount, frmTest));
        assertEquals(structUP.clrNormalBackground, txtAmount.getBackground());
        assertEquals("Enter the amount.", info());
        txtAmount.setText(" 999.125 ");
        // Spaces around the number are trimmed before parsing.
        assertEquals(new BigDecimal("999.125"), JSBS_GUIServices.getBigDecimal(txtAmount, frmTest));
    }

    @Test
    public void textGettersCheckTheLengthAndMandatoryRules()
    {
        JTextField txtName = frmTest.txt_Name;
        // The text is returned trimmed, with the help text as the message.
        txtName.setText(" abc ");
        assertEquals("abc", JSBS_GUIServices.getTextFromJTextField(txtName, frmTest));
        assertEquals("Enter the name.", info());
        // Both bounds of the 2 to 5 length rule are checked; the too-short case also marks the
        // field.
        txtName.setText("a");
        assertNull(JSBS_GUIServices.getTextFromJTextField(txtName, frmTest));
        assertEquals("Characters needed at least: 2", info());
        assertEquals(structUP.clrErrorBackground, txtName.getBackground());
        txtName.setText("abcdef");
        assertNull(JSBS_GUIServices.getTextFromJTextField(txtName, frmTest));
        assertEquals("Characters allowed at most: 5", info());

        frmTest.txt_Free.setText("");
        assertEquals("", JSBS_GUIServices.getTextFromJTextField(frmTest.txt_Free, frmTest));
        // Adding the name to the mandatory list at run time makes the same empty text fail.
        frmTest.structJSBS_EntryRules.vecApplicationMandatoryGUIElements.addElement("txt_Free");
        assertNull(JSBS_GUIServices.getTextFromJTextField(frmTest.txt_Free, frmTest));
        assertEquals(structUP.clrErrorBackground, frmTest.txt_Free.getBackground());

        JComboBox cmbCode = frmTest.cmb_Code;
        // The combo box's own rule allows at most three characters.
        cmbCode.setSelectedItem("ABCD");
        assertNull(JSBS_GUIServices.getSelectedTextFromJComboBox(cmbCode, frmTest));
        assertEquals("Characters allowed at most: 3", info());
        cmbCode.setSelectedItem("A1 - x");
        assertNull(JSBS_GUIServices.getSelectedCodeFromJComboBox(cmbCode, "-", frmTest));
        cmbCode.setSelectedItem("AB");
        // Without the separator, the whole item is taken as the code.
        assertEquals("AB", JSBS_GUIServices.getSelectedCodeFromJComboBox(cmbCode, "-", frmTest));
    }

    @Test
    public void setsNumbersAndLineBreaksIntoFields()
    {
        // The amount field rounds to three decimals, 12.3456 to 12.346, and the count field to
        // two, where 2.345 becomes 2.35, so a final 5 rounds up.
        JSBS_GUIServices.setBigDecimalToJTextField(frmTest.txt_Amount, new BigDecimal("12.3456"), frmTest);
        assertEquals("12.346", frmTest.txt_Amount.getText());
        JSBS_GUIServices.setBigDecimalToJTextField(frmTest.txt_Count, new BigDecimal("2.345"), frmTest);
        assertEquals("2.35", frmTest.txt_Count.getText());
        // The separator and the decimal count are passed in directly here, so a comma shows in
        // place of the point.
        assertEquals("2,35", JSBS_GUIServices.setBigDecimalToString(new BigDecimal("2.345"), ",", 2));

        // The Java literal holds a backslash followed by n; this becomes a real line break in the
        // area and is turned back on reading.
        JSBS_GUIServices.setStringWithNewLineToJTextArea(frmTest.txt_Note, "one\\ntwo");
        assertEquals("one\ntwo", frmTest.txt_Note.getText());
        assertEquals("one\\ntwo", JSBS_GUIServices.getTextWithNewLineFromJTextArea(frmTest.txt_Note));
        // A text area holds "\n" also where the platform's line separator has two characters.
        String strLineSeparator = System.getProperty("line.separator");
        // The separator is restored in finally so that a failure cannot leak "\r\n" into other
        // tests.
        System.setProperty("line.separator", "\r\n");
        try
        {
            frmTest.txt_Note.setText("three\nfour");
            assertEquals("three\\nfour", JSBS_GUIServices.getTextWithNewLineFromJTextArea(frmTest.txt_Note));
        }
        finally
        {
            System.setProperty("line.separator", strLineSeparator);
        }
    }

    @Test
    public void fillsComboBoxesAndListsAndSelectsByItemOrCode()
    {
        JComboBox cmbCode = frmTest.cmb_Code;
        String[] arrayDirections = {"Code", " - ", "Name"};
        // Each item joins the Code column, the literal " - " and the Name column; the row whose
        // code is "B" is left out, leaving two items.
        JSBS_GUIServices.setListWithExclusionsToJComboBox(cmbCode, rawData(), arrayDirections, "B");
        assertEquals(2, cmbCode.getItemCount());
        assertEquals("A - Alpha", cmbCode.getItemAt(0));
        assertEquals("C - Gamma", cmbCode.getItemAt(1));
        // A plain "C" item placed first shows that an exact item match wins over a code match with
        // "C - Gamma".
        cmbCode.insertItemAt("C", 0);
        assertTrue(JSBS_GUIServices.setJComboBoxItem(cmbCode, "C", structUP, false));
        assertEquals("exact item first", "C", cmbCode.getSelectedItem());
        assertTrue(JSBS_GUIServices.setJComboBoxItem(cmbCode, "A", structUP, false));
        assertEquals("by code", "A - Alpha", cmbCode.getSelectedItem());
        // An unknown code returns false and marks the combo box with the error background.
        assertFalse(JSBS_GUIServices.setJComboBoxItem(cmbCode, "X", structUP, false));
        assertEquals(structUP.clrErrorBackground, cmbCode.getBackground());

        // The string-array form excludes "y" from the three values.
        JSBS_GUIServices.setListWithExclusionsToJComboBox(cmbCode, new String[] {"x", "y", "z"}, new String[] {"y"});
        assertEquals(2, cmbCode.getItemCount());

        JSBS_JList lstCodes = frmTest.lst_Codes;
        JSBS_GUIServices.setListToJSBS_JList(lstCodes, rawData(), new String[] {"Name", ": ", "Row-Number"});
        JSBS_GUIServices.addListToJSBS_JList(lstCodes, rawData(), new String[] {"Code"});
        // Adding appends after the set entries, so the list holds the three "Name: Row-Number"
        // items and then the three codes.
        assertEquals("[Alpha: 1, Beta: 2, Gamma: 3, A, B, C]", lstCodes.getModel().toString());
    }

    @Test
    public void disabledElementsAreRestoredAndDisabledButtonsAreNotClicked()
    {
        JTextField txtFree = frmTest.txt_Free;
        Color clrBefore = txtFree.getBackground();
        // Disabling twice applies the darker colour twice but records the element only once;
        // enabling sets the normal background, not the one from before, and empties the record.
        JSBS_GUIServices.processDisableGUIElement(frmTest, txtFree);
        JSBS_GUIServices.processDisableGUIElement(frmTest, txtFree);
        assertFalse(txtFree.isEditable());
        assertEquals(JSBS_GUIServices.getDisabledColor(JSBS_GUIServices.getDisabledColor(clrBefore)), txtFree.getBackground());
        assertEquals(1, frmTest.vecDisabledGUIElements.size());
        JSBS_GUIServices.processEnableGUIElement(frmTest, txtFree);
        assertTrue(txtFree.isEditable());
        assertEquals(structUP.clrNormalBackground, txtFree.getBackground());
        assertEquals(0, frmTest.vecDisabledGUIElements.size());

        JComboBox cmbCode = frmTest.cmb_Code;
        // A combo box that is not editable is disabled through setEnabled, and enabling does not
        // make it editable.
        cmbCode.setEditable(false);
        JSBS_GUIServices.processDisableGUIElement(frmTest, cmbCode);
        assertFalse(cmbCode.isEnabled());
        JSBS_GUIServices.processEnableGUIElement(frmTest, cmbCode);
        assertTrue(cmbCode.isEnabled());
        assertFalse(cmbCode.isEditable());

        // The counter sits in an array because a lambda can only capture an effectively final
        // variable.
        int[] arrayClicks = {0};
        frmTest.btn_OK.addActionListener(e -> arrayClicks[0]++);
        JSBS_GUIServices.clickButton(frmTest.getContentPane(), "btn_OK");
        frmTest.btn_OK.setEnabled(false);
        JSBS_GUIServices.clickButton(frmTest.getContentPane(), "btn_OK");
        // The button is found by its name in the content pane, and the second click is skipped
        // because the button is disabled.
        assertEquals(1, arrayClicks[0]);
    }

    @Test
    public void tableGetsTranslatedHeadersAndTheGivenColumnWidths()
    {
        JTable tblData = new JTable();
        // Headers are translated under the test frame's class name, so "Code" shows as "Code of
        // the row" while "Name" stays; the empty width entry is for column 1.
        frmCC.structJSBS_XML_DisplayStrings.processJTable(tblData, frmTest.getClass().getName(), rawData(), new String[] {"30", "", "80"});
        assertEquals(3, tblData.getRowCount());
        assertEquals("Code of the row", tblData.getColumnName(1));
        assertEquals("Name", tblData.getColumnName(2));
        assertEquals("Gamma", tblData.getValueAt(2, 2));
        // The widths given at 457 come back for columns 0 and 2.
        String[] arrayWidths = JSBS_GUIServices.getTableColumnWidth(tblData);
        assertEquals("30", arrayWidths[0]);
        assertEquals("80", arrayWidths[2]);
    }
}
