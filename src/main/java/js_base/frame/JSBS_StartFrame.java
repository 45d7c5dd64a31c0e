package js_base.frame;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import js_base.connections.JSBS_DB_ConnectionManager;
import js_base.ejb.interfaces.remote.JSBS_StandardEJBBeanRemote;
import js_base.structures.JSBS_UniversalParameters;
import js_base.xml.JSBS_XML_Base;
import js_base.xml.JSBS_XML_DisplayStrings;
import js_base.xml.JSBS_XML_FunctionKeys;

import org.w3c.dom.Element;

/**
 * The application's start window. It holds what all task frames share: the parameters, the texts
 * and function keys of the language, the connections named in CONNECTIONS/Connections.xml and the
 * RunVersion found there (1 local DB, 2 JAS, 3 both).
 */
public class JSBS_StartFrame extends JFrame
{
	public JSBS_UniversalParameters  structJSBS_UniversalParameters;
	public JSBS_XML_DisplayStrings   structJSBS_XML_DisplayStrings;
	public JSBS_XML_FunctionKeys     structJSBS_XML_FunctionKeys;
	public JSBS_EntryRules           structJSBS_EntryRules = new JSBS_EntryRules();
	/** The panels whose borders are coloured; null colours every panel. */
	public JPanel[]                  arrayJPanelBordersToBeColored = null;
	/** The local DB's connections; null when RunVersion is 2. */
	public JSBS_DB_ConnectionManager structJSBS_DB_ConnectionManager = null;
	/**
	 * Stays 1 when the RunVersion attribute is not a number.
	 */
	public int                       RunVersion = 1;

	/** The content of Connections.xml. */
	protected JSBS_XML_Base          structJSBS_XML_Connections;
	private JLabel                   lbl_InfoMessage = null;

	public JSBS_StartFrame(String parmLanguageCode) {
		structJSBS_UniversalParameters = new JSBS_UniversalParameters(parmLanguageCode);
		// The parameters are created first, as this half-built frame is handed to the XML readers.
		structJSBS_XML_DisplayStrings = new JSBS_XML_DisplayStrings(this);
		structJSBS_XML_FunctionKeys = new JSBS_XML_FunctionKeys(this);
		structJSBS_XML_Connections = new JSBS_XML_Base(structJSBS_UniversalParameters.strConnectionsDirectoryName
		                                               + JSBS_UniversalParameters.CONST_CONNECTIONS_PARM_FILE_NAME);
		try {
			// trim allows spaces around the number in the attribute.
			RunVersion = Integer.parseInt(JSBS_XML_Base.getAttribute(structJSBS_XML_Connections.getElement("Connections"), "RunVersion").trim());
			}
		catch (NumberFormatException Exc) {
			RunVersion = 1;
			}
		// Every value other than 2, including 3 and unknown numbers, opens the local DB
		// connections.
		if (RunVersion != 2)
			structJSBS_DB_ConnectionManager = new JSBS_DB_ConnectionManager(structJSBS_UniversalParameters);
		} // JSBS_StartFrame

	/**
	 * The standard bean of the JAS, looked up through JNDI with the InitialContextFactory,
	 * ProviderURL and BeanName of the element "JAS" in Connections.xml; null when that fails.
	 */
	public JSBS_StandardEJBBeanRemote get_JSBS_StandardEJBBeanRemote() {
		Element elementJAS = structJSBS_XML_Connections.getElement("JAS");
		// A raw Hashtable, as the InitialContext constructor takes a Hashtable.
		Hashtable locEnvironment = new Hashtable();
		locEnvironment.put(Context.INITIAL_CONTEXT_FACTORY, JSBS_XML_Base.getAttribute(elementJAS, "InitialContextFactory"));
		locEnvironment.put(Context.PROVIDER_URL, JSBS_XML_Base.getAttribute(elementJAS, "ProviderURL"));
		try {
			// A new context on every call, closed in finally once the lookup is done. The stub
			// found is still returned.
			InitialContext locContext = new InitialContext(locEnvironment);
			try {
				return ((JSBS_StandardEJBBeanRemote)locContext.lookup(JSBS_XML_Base.getAttribute(elementJAS, "BeanName")));
				}
			finally {
				locContext.close();
				}
			}
		catch (Exception Exc) {
			return (null);
			}
		} // get_JSBS_StandardEJBBeanRemote

	/**
	 * True when the JAS's standard bean can be reached.
	 */
	public boolean testJASConnection() {
		// Does a full JNDI lookup each time; nothing is cached.
		return (get_JSBS_StandardEJBBeanRemote() != null);
		} // testJASConnection

	public JLabel get_lbl_InfoMessage() {
		// Created once on first use. Later calls return the same label.
		if (lbl_InfoMessage == null) {
			lbl_InfoMessage = new JLabel();
			lbl_InfoMessage.setName("lbl_InfoMessage");
			}
		return (lbl_InfoMessage);
		} // get_lbl_InfoMessage

} // JSBS_StartFrame
