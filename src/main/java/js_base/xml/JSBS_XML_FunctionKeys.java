package js_base.xml;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import js_base.frame.JSBS_StartFrame;
import js_base.structures.JSBS_UniversalParameters;

import org.w3c.dom.Element;

/**
 * The function keys of FunctionKeys.xml in the language's TEXT directory: per frame class name,
 * which internal key code ("F2", "Alt-F4", "Escape", ...) clicks which button.
 */
public class JSBS_XML_FunctionKeys extends JSBS_XML_Base
{
	public JSBS_XML_FunctionKeys(JSBS_StartFrame parmfrmCC) {
		super(parmfrmCC.structJSBS_UniversalParameters.strTextElementsDirectoryName + JSBS_UniversalParameters.CONST_FUNCTIONKEYS_FILE_NAME);
		} // JSBS_XML_FunctionKeys

	/**
	 * The name of the button the key clicks in the frame; "" when the key is not assigned.
	 */
	public String getButtonName(String parmFrameClassName, String parmInternalKeyCode) {
		// Only the first Key element with this code inside the frame's element counts.
		Element elementFrame = getElement(XML_RootElement, "Frame", "class", parmFrameClassName);
		return (getAttribute(getElement(elementFrame, "Key", "code", parmInternalKeyCode), "button"));
		} // getButtonName

	/**
	 * The key assigned to the named element of the frame; "" when there is none.
	 */
	private String getKeyCode(String parmFrameClassName, String parmElementName) {
		Element elementFrame = getElement(XML_RootElement, "Frame", "class", parmFrameClassName);
		// If several keys name the same button, the first one in the file is the one shown.
		return (getAttribute(getElement(elementFrame, "Key", "button", parmElementName), "code"));
		} // getKeyCode

	/**
	 * Appends the key, e.g. " (F9)", unless there is none or the text shows it already.
	 */
	private static String appendKeyCode(String parmText, String parmKeyCode) {
		String strKeyText = " (" + parmKeyCode + ")";
		// The endsWith check makes a second run harmless: a button already showing " (F9)" does
		// not get it twice.
		if (parmKeyCode.length() == 0 || parmText.endsWith(strKeyText))
			return (parmText);
		return (parmText + strKeyText);
		} // appendKeyCode

	/**
	 * Shows the key assigned to the button on the button.
	 */
	public int processJButton(JButton parmJButton, String parmFrameClassName) {
		// The key is appended to the current text, so display texts must be applied first. setText
		// from the display strings afterwards would drop the key.
		parmJButton.setText(appendKeyCode(parmJButton.getText(), getKeyCode(parmFrameClassName, parmJButton.getName())));
		return (0);
		} // processJButton

	/**
	 * Shows the key assigned to a tab (by the name of the tab's component) on the tab.
	 */
	public int processJTabbedPane(JTabbedPane parmJTabbedPane, String parmFrameClassName) {
		for (int intIndex = 0; intIndex < parmJTabbedPane.getTabCount(); intIndex++) {
			String strKeyCode = getKeyCode(parmFrameClassName, parmJTabbedPane.getComponentAt(intIndex).getName());
			// As with buttons, tab titles must be set before this, or the key is overwritten.
			parmJTabbedPane.setTitleAt(intIndex, appendKeyCode(parmJTabbedPane.getTitleAt(intIndex), strKeyCode));
			}
		return (0);
		} // processJTabbedPane

} // JSBS_XML_FunctionKeys
