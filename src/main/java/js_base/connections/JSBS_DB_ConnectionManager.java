package js_base.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import js_base.structures.JSBS_UniversalParameters;
import js_base.xml.JSBS_XML_Base;

import org.w3c.dom.Element;

/**
 * Holds the connections to the local database named in CONNECTIONS/Connections.xml (element
 * "DataBase": Driver, URL, User, Password, MaximumConnections). A requester reserves a connection,
 * gets it by the returned reference and returns it when done. Connections do not auto-commit.
 */
public class JSBS_DB_ConnectionManager
{
	public  int     StatusCode = 0;
	public  String  StatusMsg  = "";

	private String  strDriverName = "";
	private String  strURL        = "";
	private String  strUserID     = "";
	private String  strPassword   = "";
	/**
	 * Stays 1 when MaximumConnections is missing or not a whole number.
	 */
	private int     intMaximumConnections = 1;
	/** The open connections; the requester at the same index holds it, null when it is free. */
	private Vector  vecConnections = new Vector();
	private Vector  vecRequesters  = new Vector();

	public JSBS_DB_ConnectionManager(JSBS_UniversalParameters parmJSBS_UniversalParameters) {
		JSBS_XML_Base structJSBS_XML_Base = new JSBS_XML_Base(parmJSBS_UniversalParameters.strConnectionsDirectoryName
		                                                      + JSBS_UniversalParameters.CONST_CONNECTIONS_PARM_FILE_NAME);
		StatusCode = structJSBS_XML_Base.StatusCode;
		StatusMsg  = structJSBS_XML_Base.StatusMsg;
		Element elementDataBase = structJSBS_XML_Base.getElement("DataBase");
		strDriverName = JSBS_XML_Base.getAttribute(elementDataBase, "Driver");
		strURL        = JSBS_XML_Base.getAttribute(elementDataBase, "URL");
		strUserID     = JSBS_XML_Base.getAttribute(elementDataBase, "User");
		strPassword   = JSBS_XML_Base.getAttribute(elementDataBase, "Password");
		try {
			// Spaces around the number are allowed, so " 5 " gives 5. A value of 0 or less lets no
			// connection be opened.
			intMaximumConnections = Integer.parseInt(JSBS_XML_Base.getAttribute(elementDataBase, "MaximumConnections").trim());
			}
		catch (NumberFormatException Exc) {
			intMaximumConnections = 1;
			}
		} // JSBS_DB_ConnectionManager

	/**
	 * Reserves a free connection, opening a new one while there are fewer than the most allowed.
	 * Returns the reference (>= 0), or -1 with StatusMsg set when no connection can be had. Every
	 * connection can write; parmReadOnly only tells what the requester means to do.
	 */
	public synchronized int reserveConnection(Object parmRequester, boolean parmReadOnly) {
		StatusMsg = "";
		// A free slot is reused before any new connection is opened.
		int intIndex = vecRequesters.indexOf(null);
		if (intIndex < 0) {
			if (vecConnections.size() >= intMaximumConnections) {
				StatusMsg = "All " + intMaximumConnections + " database connections are reserved";
				return (-1);
				}
			try {
				Class.forName(strDriverName);
				Connection locDBCon = DriverManager.getConnection(strURL, strUserID, strPassword);
				// Work on these connections stays open until the requester commits or rolls back.
				locDBCon.setAutoCommit(false);
				vecConnections.addElement(locDBCon);
				// Added as free and reserved below, which keeps both vectors the same length.
				vecRequesters.addElement(null);
				intIndex = vecConnections.size() - 1;
				}
			catch (Exception Exc) {
				StatusMsg = "No connection to database " + strURL + ": " + Exc.getMessage();
				return (-1);
				}
			}
		// The reference is the index. It stays valid because the vectors never shrink.
		vecRequesters.setElementAt(parmRequester, intIndex);
		return (intIndex);
		} // reserveConnection

	/**
	 * The connection reserved under the reference, or null when the requester holds none there.
	 */
	public synchronized Connection getReservedConnection(Object parmRequester, int parmReference) {
		// The requester is compared by identity, so only the object that reserved gets the
		// connection.
		if (parmReference < 0 || parmReference >= vecRequesters.size() || vecRequesters.elementAt(parmReference) != parmRequester)
			return (null);
		return ((Connection)vecConnections.elementAt(parmReference));
		} // getReservedConnection

	public synchronized void returnReservedConnection(Object parmRequester, int parmReference) {
		// A return by another object, or with a wrong reference, changes nothing. The connection
		// stays open for the next requester.
		if (getReservedConnection(parmRequester, parmReference) != null)
			vecRequesters.setElementAt(null, parmReference);
		} // returnReservedConnection

} // JSBS_DB_ConnectionManager
