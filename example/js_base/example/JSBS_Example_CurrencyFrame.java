package js_base.example;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import js_base.boc.JSBS_Currency_BOC_Set;
import js_base.boc.JSBS_FramePosition_BOC;
import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;
import js_base.frame.JSBS_UnstoredChangesDialog;

/**
 * The example's task frame: the valid currencies in a table, and one entry field read under the
 * entry rules of TEXT.en/DisplayStrings.xml. Position, size and column widths are kept through
 * JSBS_FramePosition_BOC; closing with an entry asks through JSBS_UnstoredChangesDialog.
 */
public class JSBS_Example_CurrencyFrame extends JSBS_TaskFrame
{
	private JTable     tbl_Currencies = new JTable();
	private JLabel     lbl_Amount = new JLabel();
	private JTextField txt_Amount = new JTextField(12);
	/**
	 * Field initializers run after super(parmfrmCC), so the BOC reads frmCC from this frame only
	 * once the super constructor has finished.
	 */
	private JSBS_FramePosition_BOC structJSBS_FramePosition_BOC = new JSBS_FramePosition_BOC(this);

	public JSBS_Example_CurrencyFrame(JSBS_StartFrame parmfrmCC) {
		super(parmfrmCC);
		lbl_Amount.setName("lbl_Amount");
		txt_Amount.setName("txt_Amount");
		JPanel pnl_Entry = new JPanel();
		pnl_Entry.setName("pnl_Entry");
		pnl_Entry.add(lbl_Amount);
		pnl_Entry.add(txt_Amount);
		JPanel pnl_Main = new JPanel(new BorderLayout());
		pnl_Main.setName("pnl_Main");
		pnl_Main.add(pnl_Entry, BorderLayout.NORTH);
		pnl_Main.add(new JScrollPane(tbl_Currencies), BorderLayout.CENTER);
		pnl_Main.add(get_lbl_InfoMessage(), BorderLayout.SOUTH);
		setContentPane(pnl_Main);
		JSBS_GUIServices.processLanguageDependantElements(this);
		JSBS_GUIServices.processBorders(this);

		// Position and column widths as the user left them; the defaults of the BO otherwise.
		structJSBS_FramePosition_BOC.getValidByUserKnownKey(getClass().getName(), frmCC.structJSBS_UniversalParameters.strUserName);
		// Set after the read, which overwrites this object's values. A position stored for the
		// first time (status 2) then still carries this frame's class and user.
		structJSBS_FramePosition_BOC.FrameClassName = getClass().getName();
		structJSBS_FramePosition_BOC.UserID = frmCC.structJSBS_UniversalParameters.strUserName;
		setBounds(structJSBS_FramePosition_BOC.PosX, structJSBS_FramePosition_BOC.PosY,
		          structJSBS_FramePosition_BOC.FrameWidth, structJSBS_FramePosition_BOC.FrameHeight);

		JSBS_Currency_BOC_Set bocJSBS_Currency_BOC_Set = new JSBS_Currency_BOC_Set(frmCC, this);
		bocJSBS_Currency_BOC_Set.selectAllValid();
		// With auto-resize off, the stored column widths are kept as given instead of being
		// stretched to the table's width.
		tbl_Currencies.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		bocJSBS_Currency_BOC_Set.setToGUI(tbl_Currencies, structJSBS_FramePosition_BOC.ColumnWidthArray01);
		// Shows the status message of the select in the info line.
		get_lbl_InfoMessage().setText(bocJSBS_Currency_BOC_Set.StatusMsg);

		// Each key shows whether the entry keeps the rules; the info message tells what is wrong.
		txt_Amount.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent parmKeyEvent) {
				JSBS_GUIServices.getBigDecimal(txt_Amount, JSBS_Example_CurrencyFrame.this);
				}
			});
		// The window must not close by itself. close() decides, and after Back it returns with the
		// window still open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent parmWindowEvent) {
				close();
				}
			});
		} // JSBS_Example_CurrencyFrame

	/**
	 * With an entry, the dialog asks first: Back keeps the window open; the example keeps the
	 * amount nowhere, so Store closes like Discard. Then position and column widths are stored.
	 */
	private void close() {
		// An entry of only spaces counts as no entry, and the frame closes without asking.
		if (txt_Amount.getText().trim().length() > 0) {
			JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog =
				new JSBS_UnstoredChangesDialog(this, JSBS_GUIServices.getBigDecimal(txt_Amount, this) != null);
			if (dlgJSBS_UnstoredChangesDialog.strProcessIndicator.equals(JSBS_UnstoredChangesDialog.CONST_PROCESS_BACK))
				return;
			}
		// Taken at closing time, so the next start restores the window as it was left.
		structJSBS_FramePosition_BOC.PosX = getX();
		structJSBS_FramePosition_BOC.PosY = getY();
		structJSBS_FramePosition_BOC.FrameWidth = getWidth();
		structJSBS_FramePosition_BOC.FrameHeight = getHeight();
		structJSBS_FramePosition_BOC.ColumnWidthArray01 = JSBS_GUIServices.getTableColumnWidth(tbl_Currencies);
		structJSBS_FramePosition_BOC.store();
		// Ends the whole program once store() returns, whatever status the store ended with.
		System.exit(0);
		} // close

} // JSBS_Example_CurrencyFrame
