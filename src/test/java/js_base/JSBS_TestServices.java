package js_base;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Date;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import js_base.connections.JSBS_DB_ConnectionManager;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.structures.JSBS_MinimalParameters;
import js_base.structures.JSBS_UniversalParameters;
import js_base.stubs.JSBS_ApplicationServerStandIn;
import js_base.xml.JSBS_XML_Base;

/**
 * Helpers of the database tests: parameters with a fixed work date (2030-06-15), a connection from
 * the connection manager built from CONNECTIONS/Connections.xml, and parameter rows written as
 * they stand. The tests empty the parameter table of the local database.
 */
public class JSBS_TestServices
{
    /**
     * Built once per test run with language "en", so all test classes share these parameters and
     * one connection manager.
     */
    public static final JSBS_UniversalParameters structJSBS_UniversalParameters = new JSBS_UniversalParameters("en");
    public static final JSBS_DB_ConnectionManager structJSBS_DB_ConnectionManager =
        new JSBS_DB_ConnectionManager(structJSBS_UniversalParameters);

    public static JSBS_MinimalParameters getMinParm()
    {
        JSBS_MinimalParameters structMinParm = new JSBS_MinimalParameters(structJSBS_UniversalParameters);
        // GregorianCalendar counts months from 0, so 5 is the sixth month. A fixed work date keeps
        // validity checks independent of the day the tests run.
        structMinParm.calWorkDate = new GregorianCalendar(2030, 5, 15);
        return structMinParm;
    }

    private static Connection structDBCon = null;

    /** The tests' connection to the local DB (reserved once), with the parameter table emptied. */
    public static Connection getEmptyDatabase() throws Exception
    {
        // Reserved only on the first call and kept for the whole run; the shown code never returns
        // it to the manager.
        if (structDBCon == null)
            structDBCon = structJSBS_DB_ConnectionManager.getReservedConnection(JSBS_TestServices.class,
                structJSBS_DB_ConnectionManager.reserveConnection(JSBS_TestServices.class, false));
        try (Statement SQLStatement = structDBCon.createStatement())
        {
            SQLStatement.executeUpdate("DELETE FROM parameter");
        }
        // Committed so the emptied table is what other connections see when a test begins.
        structDBCon.commit();
        return structDBCon;
    }

    /**
     * A connection to the application server's database (the local one's name with "_jas"),
     * with the parameter table emptied.
     */
    public static Connection getEmptyJASDatabase() throws Exception
    {
        // The server database is reached directly through DriverManager, with the local URL plus
        // "_jas" and the same user and password.
        if (structJASDBCon == null)
            structJASDBCon = DriverManager.getConnection(getConnectionsAttribute("DataBase", "URL") + "_jas",
                                                         getConnectionsAttribute("DataBase", "User"),
                                                         getConnectionsAttribute("DataBase", "Password"));
        try (Statement SQLStatement = structJASDBCon.createStatement())
        {
            SQLStatement.executeUpdate("DELETE FROM parameter");
        }
        // A DriverManager connection starts in auto-commit mode, so the delete above took effect
        // at once.
        return structJASDBCon;
    }

    private static Connection structJASDBCon = null;
    /**
     * Read when the class is loaded; if Connections.xml cannot be read, every attribute asked for
     * below is "".
     */
    private static final JSBS_XML_Base structConnections =
        new JSBS_XML_Base(structJSBS_UniversalParameters.strConnectionsDirectoryName + "Connections.xml");

    public static String getConnectionsAttribute(String parmElement, String parmAttribute)
    {
        // getElement also matches the root, so the named element may be the root or any element
        // below it; the first one found counts.
        return JSBS_XML_Base.getAttribute(structConnections.getElement(parmElement), parmAttribute);
    }

    /** Starts the application-server stand-in on the port of the ProviderURL in Connections.xml. */
    public static void startJAS() throws Exception
    {
        JSBS_ApplicationServerStandIn.start(new URI(getConnectionsAttribute("JAS", "ProviderURL")).getPort(),
                                            getConnectionsAttribute("DataBase", "URL") + "_jas",
                                            getConnectionsAttribute("DataBase", "User"), getConnectionsAttribute("DataBase", "Password"));
    }

    /**
     * Writes and commits a row; parmValues are Value01, Value02, ... The DataSetID is made of the
     * ObjectID and the year of ValidFrom, so a version has the same one in both databases.
     */
    public static JSBS_Parameter_DBA insertParameter(Connection parmDBCon, double parmObjectID, String parmName,
                                                     String parmValidFrom, String parmValidTill, String parmChangedAt,
                                                     String... parmValues) throws Exception
    {
        JSBS_Parameter_DBA structDBA = new JSBS_Parameter_DBA();
        // For example ObjectID 7 with a ValidFrom in year Y gives 70000 + Y, so two versions of
        // one object must begin in different years.
        structDBA.DataSetID = parmObjectID * 10000 + Integer.parseInt(parmValidFrom.substring(0, 4));
        structDBA.ObjectID = parmObjectID;
        structDBA.ParameterName = parmName;
        // Dates must be written as yyyy-mm-dd and times as yyyy-mm-dd hh:mm:ss, or valueOf throws.
        structDBA.ValidFrom = Date.valueOf(parmValidFrom);
        structDBA.ValidTill = Date.valueOf(parmValidTill);
        structDBA.ChangedAt = Timestamp.valueOf(parmChangedAt);
        structDBA.CreatedAt = structDBA.ChangedAt;
        // At most seven values: more make arraycopy throw, and missing ones stay "".
        String[] arrayValues = {"", "", "", "", "", "", ""};
        System.arraycopy(parmValues, 0, arrayValues, 0, parmValues.length);
        structDBA.Value01 = arrayValues[0];
        structDBA.Value02 = arrayValues[1];
        structDBA.Value03 = arrayValues[2];
        structDBA.Value04 = arrayValues[3];
        structDBA.Value05 = arrayValues[4];
        structDBA.Value06 = arrayValues[5];
        structDBA.Value07 = arrayValues[6];
        structDBA.insert(parmDBCon);
        // insert reports failure in ErrorMsg rather than by throwing, so the failure is turned
        // into an exception here.
        if (structDBA.ErrorMsg.length() > 0) throw new Exception(structDBA.ErrorMsg);
        // Committed when needed so that the row is visible to the connections of the code under
        // test.
        if (!parmDBCon.getAutoCommit()) parmDBCon.commit();
        return structDBA;
    }
}
