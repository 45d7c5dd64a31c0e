package js_base.frame;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import js_base.structures.JSBS_MinimalParameters;

/**
 * Base of the frames in which the user does one task. It shows nothing by itself; it takes the
 * start frame's parameters and keeps its own entry rules.
 */
public class JSBS_TaskFrame extends JFrame
{
	public JSBS_StartFrame         frmCC;
	public JSBS_MinimalParameters  structMinParm;
	public JSBS_EntryRules         structJSBS_EntryRules = new JSBS_EntryRules();
	/** The panels whose borders are coloured; null colours every panel. */
	public JPanel[]                arrayJPanelBordersToBeColored = null;
	/** The GUI elements disabled by JSBS_GUIServices.processDisableGUIElement, with their state. */
	public Vector                  vecDisabledGUIElements = new Vector();
	private JLabel                 lbl_InfoMessage = null;

	/**
	 * parmfrmCC must not be null: its universal parameters are read at once, so every task frame
	 * builds its minimal parameters from the start frame's.
	 */
	public JSBS_TaskFrame(JSBS_StartFrame parmfrmCC) {
		frmCC = parmfrmCC;
		structMinParm = new JSBS_MinimalParameters(frmCC.structJSBS_UniversalParameters);
		} // JSBS_TaskFrame

	/**
	 * Creates the label on the first call and always returns that same label afterwards. The name
	 * is set because display texts are looked up by component name.
	 */
	public JLabel get_lbl_InfoMessage() {
		if (lbl_InfoMessage == null) {
			lbl_InfoMessage = new JLabel();
			lbl_InfoMessage.setName("lbl_InfoMessage");
			}
		return (lbl_InfoMessage);
		} // get_lbl_InfoMessage

} // JSBS_TaskFrame
