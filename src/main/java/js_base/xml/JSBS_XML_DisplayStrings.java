package js_base.xml;

import java.awt.Container;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import js_base.frame.JSBS_EntryRules;
import js_base.frame.JSBS_StartFrame;
import js_base.structures.JSBS_UniversalParameters;

import org.w3c.dom.Element;

/**
 * The texts of DisplayStrings.xml in the language's TEXT directory: supplementary texts by
 * symbolic name ("Text" elements) and, per frame class name ("Frame": title, help file), per GUI
 * element name ("Element"): text, tool tip, info message, entry rules and number of decimals.
 * The process methods return 0 when texts were applied and 2 when the file holds none for the
 * element.
 */
public class JSBS_XML_DisplayStrings extends JSBS_XML_Base
{
	public JSBS_XML_DisplayStrings(JSBS_StartFrame parmfrmCC) {
		super(parmfrmCC.structJSBS_UniversalParameters.strTextElementsDirectoryName + JSBS_UniversalParameters.CONST_DISPLAYSTRINGS_FILE_NAME);
		} // JSBS_XML_DisplayStrings

	/**
	 * A frame is matched by its full runtime class name in the class attribute.
	 */
	private Element getFrameElement(String parmFrameClassName) {
		return (getElement(XML_RootElement, "Frame", "class", parmFrameClassName));
		}

	/**
	 * A missing frame element gives a null parent, which getElement turns into null, so one null
	 * check covers both levels.
	 */
	private Element getGUIElement(String parmFrameClassName, String parmElementName) {
		return (getElement(getFrameElement(parmFrameClassName), "Element", "name", parmElementName));
		}

	/**
	 * An attribute holding a whole number, or null when it is missing or not a number.
	 */
	private static Integer getInteger(Element parmElement, String parmAttributeName) {
		// A missing attribute reads as "", which fails to parse and also gives null. Blanks around
		// the number are allowed: " 12 " gives 12.
		try {
			return (Integer.valueOf(getAttribute(parmElement, parmAttributeName).trim()));
			}
		catch (NumberFormatException Exc) {
			return (null);
			}
		} // getInteger

	/**
	 * As with getInteger, "" or a text that is not a number gives null. A parsed value keeps its
	 * scale: "2.50" stays 2.50.
	 */
	private static BigDecimal getBigDecimal(Element parmElement, String parmAttributeName) {
		try {
			return (new BigDecimal(getAttribute(parmElement, parmAttributeName).trim()));
			}
		catch (NumberFormatException Exc) {
			return (null);
			}
		} // getBigDecimal

	public int processJFrame(JFrame parmJFrame) {
		// getClass() gives the runtime class, so a subclass needs its own Frame element; the entry
		// of its base class is not used.
		Element elementFrame = getFrameElement(parmJFrame.getClass().getName());
		if (elementFrame == null)
			return (2);
		// A Frame element without a title attribute sets an empty title.
		parmJFrame.setTitle(elementFrame.getAttribute("title"));
		return (0);
		} // processJFrame

	public int processJDialog(JDialog parmJDialog) {
		Element elementFrame = getFrameElement(parmJDialog.getClass().getName());
		if (elementFrame == null)
			return (2);
		parmJDialog.setTitle(elementFrame.getAttribute("title"));
		return (0);
		} // processJDialog

	/**
	 * Sets the tool tip and, for labels and buttons, the text given for the component's name.
	 */
	private int processJComponent(JComponent parmJComponent, String parmFrameClassName) {
		// A component without a name looks up a null name; getElement returns null for it, so the
		// status is 2.
		Element elementGUI = getGUIElement(parmFrameClassName, parmJComponent.getName());
		if (elementGUI == null)
			return (2);
		// hasAttribute keeps the current tool tip or text when the file names none, while an
		// attribute that is present but empty clears it.
		if (elementGUI.hasAttribute("tooltip"))
			parmJComponent.setToolTipText(elementGUI.getAttribute("tooltip"));
		// Only labels and buttons take the text; text fields, text areas and combo boxes keep
		// their content even when the element gives a text.
		if (elementGUI.hasAttribute("text")) {
			if (parmJComponent instanceof JLabel)
				((JLabel)parmJComponent).setText(elementGUI.getAttribute("text"));
			if (parmJComponent instanceof AbstractButton)
				((AbstractButton)parmJComponent).setText(elementGUI.getAttribute("text"));
			}
		return (0);
		} // processJComponent

	public int processJTextField(JTextField parmJTextField, String parmFrameClassName) {
		return (processJComponent(parmJTextField, parmFrameClassName));
		}

	public int processJTextArea(JTextArea parmJTextArea, String parmFrameClassName) {
		return (processJComponent(parmJTextArea, parmFrameClassName));
		}

	public int processJComboBox(JComboBox parmJComboBox, String parmFrameClassName) {
		return (processJComponent(parmJComboBox, parmFrameClassName));
		}

	public int processJLabel(JLabel parmJLabel, String parmFrameClassName) {
		return (processJComponent(parmJLabel, parmFrameClassName));
		}

	public int processJButton(JButton parmJButton, String parmFrameClassName) {
		return (processJComponent(parmJButton, parmFrameClassName));
		}

	public int processJRadioButton(JRadioButton parmJRadioButton, String parmFrameClassName) {
		return (processJComponent(parmJRadioButton, parmFrameClassName));
		}

	public int processJCheckBox(JCheckBox parmJCheckBox, String parmFrameClassName) {
		return (processJComponent(parmJCheckBox, parmFrameClassName));
		}

	/**
	 * Sets title and tool tip of each tab from the element named like the tab's component.
	 */
	public int processJTabbedPane(JTabbedPane parmJTabbedPane, String parmFrameClassName) {
		// The result is 2 if at least one tab has no element; the remaining tabs are still
		// processed.
		int intStatusCode = 0;
		for (int intIndex = 0; intIndex < parmJTabbedPane.getTabCount(); intIndex++) {
			// Tabs are found by the name of the component shown in the tab, not by the tab title.
			Element elementGUI = getGUIElement(parmFrameClassName, parmJTabbedPane.getComponentAt(intIndex).getName());
			if (elementGUI == null) {
				intStatusCode = 2;
				continue;
				}
			if (elementGUI.hasAttribute("text"))
				parmJTabbedPane.setTitleAt(intIndex, elementGUI.getAttribute("text"));
			if (elementGUI.hasAttribute("tooltip"))
				parmJTabbedPane.setToolTipTextAt(intIndex, elementGUI.getAttribute("tooltip"));
			}
		return (intStatusCode);
		} // processJTabbedPane

	/**
	 * Hands the entry rules given for the element (mandatory, minLength, maxLength, minValue,
	 * maxValue, decimals) to parmJSBS_EntryRules; nothing happens when the element has none.
	 */
	public void setEntryRule(JSBS_EntryRules parmJSBS_EntryRules, String parmFrameClassName, String parmElementName) {
		Element elementGUI = getGUIElement(parmFrameClassName, parmElementName);
		if (elementGUI == null)
			return;
		// Only the exact value "true" makes the entry mandatory. Missing or unparsable numbers
		// reach the entry rules as null.
		parmJSBS_EntryRules.setEntryRule(parmElementName, elementGUI.getAttribute("mandatory").equals("true"),
		                                 getInteger(elementGUI, "minLength"), getInteger(elementGUI, "maxLength"),
		                                 getBigDecimal(elementGUI, "minValue"), getBigDecimal(elementGUI, "maxValue"),
		                                 getInteger(elementGUI, "decimals"));
		} // setEntryRule

	/**
	 * The info message for the element named like the container; "" when there is none.
	 */
	public String getInfoMessage(Container parmContainer, String parmFrameClassName) {
		// getAttribute turns a missing element into "", so this never returns null.
		return (getAttribute(getGUIElement(parmFrameClassName, parmContainer.getName()), "info"));
		}

	/**
	 * The text with the symbolic name; "" when there is none.
	 */
	public String getSupplementaryText(String parmSymbolicName) {
		Element elementText = getElement(XML_RootElement, "Text", "name", parmSymbolicName);
		if (elementText == null)
			return ("");
		return (elementText.getTextContent());
		} // getSupplementaryText

	/**
	 * The number of decimals shown for the element; null when none is given.
	 */
	public Integer getProperty_NumberOfDecimals(String parmFrameClassName, String parmElementName) {
		return (getInteger(getGUIElement(parmFrameClassName, parmElementName), "decimals"));
		}

	/**
	 * The help file (in HELP/) of the frame or dialog; "" when there is none.
	 */
	public String getFrameHelpFileName(Container parmContainer) {
		// Looked up by the runtime class name, like the title.
		return (getAttribute(getFrameElement(parmContainer.getClass().getName()), "help"));
		}

	/**
	 * Shows raw display data in the table: row 0 names the columns (shown with the element texts
	 * of the frame, or as they stand), the other rows hold the values. Given widths (in pixels, as
	 * strings) set the widths of the first columns; an empty or wrong one is passed over.
	 */
	public void processJTable(JTable parmJTable, String parmFrameClassName, Vector parmRawDisplayData, String[] parmColumnWidths) {
		// Row 0 is read only for the column names. Every further row goes into the model as it
		// stands, so each of those rows must be a Vector.
		Vector vecColumnNames = new Vector();
		Vector vecRows = new Vector();
		for (int intRowIndex = 0; intRowIndex < parmRawDisplayData.size(); intRowIndex++) {
			if (intRowIndex > 0) {
				vecRows.addElement(parmRawDisplayData.elementAt(intRowIndex));
				continue;
				}
			Vector vecHeader = (Vector)parmRawDisplayData.elementAt(0);
			for (int intColumnIndex = 0; intColumnIndex < vecHeader.size(); intColumnIndex++) {
				String strColumnName = (String)vecHeader.elementAt(intColumnIndex);
				// Each column name is also looked up as an element name of the frame; without a
				// text attribute the name is shown as given.
				Element elementGUI = getGUIElement(parmFrameClassName, strColumnName);
				if (elementGUI != null && elementGUI.hasAttribute("text"))
					strColumnName = elementGUI.getAttribute("text");
				vecColumnNames.addElement(strColumnName);
				}
			}
		// Empty raw data gives a table with neither columns nor rows.
		parmJTable.setModel(new DefaultTableModel(vecRows, vecColumnNames));
		if (parmColumnWidths == null)
			return;
		// Widths beyond the table's last column are ignored, and columns beyond the last width
		// keep their default width.
		for (int intColumnIndex = 0; intColumnIndex < parmColumnWidths.length && intColumnIndex < parmJTable.getColumnCount(); intColumnIndex++) {
			try {
				// A width that is not a whole number is skipped; for example "" or "70px" leave
				// that column as it is.
				int intWidth = Integer.parseInt(parmColumnWidths[intColumnIndex].trim());
				TableColumn locTableColumn = parmJTable.getColumnModel().getColumn(intColumnIndex);
				locTableColumn.setPreferredWidth(intWidth);
				// The current width is set as well as the preferred one, so getWidth reports the
				// new width at once.
				locTableColumn.setWidth(intWidth);
				}
			catch (NumberFormatException Exc) {
				continue;
				}
			}
		} // processJTable

} // JSBS_XML_DisplayStrings
