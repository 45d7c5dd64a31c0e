package js_base.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads one XML file with the JDK's DOM parser. StatusCode 0 means the file was loaded; otherwise
 * StatusCode is 1 and StatusMsg holds the reason.
 */
public class JSBS_XML_Base
{
	public int     StatusCode = 0;
	public String  StatusMsg  = "";
	/** Root element of the file; null when the file could not be loaded. */
	protected Element XML_RootElement = null;

	public JSBS_XML_Base(String parmFileName) {
		// Any failure, such as a missing file or malformed XML, leaves the root null. The getters
		// below then return null or "" instead of throwing.
		try {
			XML_RootElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(parmFileName)).getDocumentElement();
			}
		catch (Exception Exc) {
			StatusCode = 1;
			StatusMsg  = "Unable to load XML file " + parmFileName + ": " + Exc.getMessage();
			}
		} // JSBS_XML_Base

	/**
	 * Returns the first element below parmParent with the tag parmTagName whose attribute
	 * parmAttributeName has the value parmValue; null when there is none.
	 */
	public Element getElement(Element parmParent, String parmTagName, String parmAttributeName, String parmValue) {
		if (parmParent == null || parmValue == null)
			return (null);
		// getElementsByTagName searches all descendants in document order, not only the direct
		// children, so the first match at any depth wins.
		NodeList listElements = parmParent.getElementsByTagName(parmTagName);
		for (int intIndex = 0; intIndex < listElements.getLength(); intIndex++) {
			Element locElement = (Element)listElements.item(intIndex);
			// A DOM element returns "" for an attribute it lacks, so such an element can only
			// match an empty parmValue.
			if (locElement.getAttribute(parmAttributeName).equals(parmValue))
				return (locElement);
			}
		return (null);
		} // getElement

	/**
	 * Returns the root when it has the tag parmTagName, else the first element below the root with
	 * that tag, or null.
	 */
	public Element getElement(String parmTagName) {
		if (XML_RootElement == null)
			return (null);
		if (XML_RootElement.getTagName().equals(parmTagName))
			return (XML_RootElement);
		// item(0) is null when no element below the root has the tag.
		return ((Element)XML_RootElement.getElementsByTagName(parmTagName).item(0));
		} // getElement

	/**
	 * Returns the text of the first element with the tag parmTagName, "" when there is none.
	 */
	public String getText(String parmTagName) {
		Element locElement = getElement(parmTagName);
		if (locElement == null)
			return ("");
		return (locElement.getTextContent());
		} // getText

	/**
	 * Returns the attribute of the element, "" when the element or the attribute is missing.
	 */
	public static String getAttribute(Element parmElement, String parmAttributeName) {
		if (parmElement == null)
			return ("");
		return (parmElement.getAttribute(parmAttributeName));
		} // getAttribute

} // JSBS_XML_Base
