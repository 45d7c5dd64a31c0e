package js_base.boc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Vector;

import javax.swing.JTable;

import js_base.JSBS_TestServices;
import js_base.bo.JSBS_Country_BO;
import js_base.bo.JSBS_Currency_BO;
import js_base.bos.JSBS_Currency_BOS_Set;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TestTaskFrame;
import js_base.stubs.JSBS_ApplicationServerStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The BOC sets in the three RunVersions, with the application-server stand-in started on the
 * port that CONNECTIONS/Connections.xml names.
 */
public class JSBS_BOC_SetTest
{
    /**
     * Every row is valid from CONST_FROM to CONST_TILL, so any work date inside that range sees
     * them as valid.
     */
    private static final String CONST_FROM = "2020-01-01", CONST_TILL = "9999-12-31";
    /**
     * Both fields are static because JSBS_TestServices keeps one connection per database and
     * returns the same one on each call.
     */
    private static Connection structLocalDB, structJASDB;
    private JSBS_StartFrame frmCC;
    private JSBS_TestTaskFrame frmTask;

    @BeforeClass
    public static void startJAS() throws Exception
    {
        JSBS_TestServices.startJAS();
    }

    @AfterClass
    public static void stopJAS() throws Exception
    {
        JSBS_ApplicationServerStandIn.stop();
    }

    @Before
    public void emptyDatabases() throws Exception
    {
        structLocalDB = JSBS_TestServices.getEmptyDatabase();
        structJASDB = JSBS_TestServices.getEmptyJASDatabase();
        frmCC = new JSBS_StartFrame("en");
        frmTask = new JSBS_TestTaskFrame(frmCC);
    }

    /**
     * Joins the values of one column over every row except row 0, which holds the column names.
     * For example, rows EUR and USD in column 1 give "EUR USD".
     */
    private static String list(Vector parmRawDisplayData, int parmColumn)
    {
        String strList = "";
        for (int intRow = 1; intRow < parmRawDisplayData.size(); intRow++)
            strList += ((Vector) parmRawDisplayData.elementAt(intRow)).elementAt(parmColumn) + " ";
        return strList.trim();
    }

    private static void currency(Connection parmDBCon, double parmObjectID, String parmChangedAt, String parmCode, String parmName) throws Exception
    {
        JSBS_TestServices.insertParameter(parmDBCon, parmObjectID, "ISOCurrencyCode", CONST_FROM, CONST_TILL, parmChangedAt,
                                          parmCode, "en", parmName, "", "1.5", "1.4", "1.6");
    }

    private static void country(Connection parmDBCon, double parmObjectID, String parmChangedAt, String parmCode, String parmName) throws Exception
    {
        JSBS_TestServices.insertParameter(parmDBCon, parmObjectID, "ISOCountryCode", CONST_FROM, CONST_TILL, parmChangedAt,
                                          parmCode, "en", parmName, "2", parmCode);
    }

    @Test
    public void runVersion1ListsTheLocalRowsAndShowsThemInATable() throws Exception
    {
        // RunVersion 1 reads only the local database, so CHF, which is written only to the server
        // database, must not be listed.
        frmCC.RunVersion = 1;
        currency(structLocalDB, 1, "2030-01-01 10:00:00", "USD", "Dollar");
        currency(structLocalDB, 2, "2030-01-01 10:00:00", "EUR", "Euro");
        currency(structJASDB, 3, "2030-01-01 10:00:00", "CHF", "Franc");
        country(structLocalDB, 4, "2030-01-01 10:00:00", "DE", "Germany");
        country(structLocalDB, 5, "2030-01-01 10:00:00", "AT", "Austria");

        JSBS_Currency_BOC_Set bocCurrency = new JSBS_Currency_BOC_Set(frmCC, frmTask);
        bocCurrency.selectAllValid();
        assertEquals(0, bocCurrency.StatusCode);
        Vector vecHeader = (Vector) bocCurrency.vecRawDisplayData.elementAt(0);
        assertEquals("CurrencyName", vecHeader.elementAt(3));
        // USD was inserted before EUR, so this order shows that the list is sorted by code; column
        // 0 holds the matching ObjectIDs 1 and 2.
        assertEquals("EUR USD", list(bocCurrency.vecRawDisplayData, 1));
        assertEquals("1 2", list(bocCurrency.vecRawDisplayData, 0));
        assertEquals("en: Euro", ((Vector) bocCurrency.vecRawDisplayData.elementAt(1)).elementAt(4));
        assertEquals(new BigDecimal("1.6"), ((Vector) bocCurrency.vecRawDisplayData.elementAt(1)).elementAt(7));

        JTable tblCurrencies = new JTable();
        bocCurrency.setToGUI(tblCurrencies, new String[] {"40", "70"});
        assertEquals("Currency", tblCurrencies.getColumnName(3));
        assertEquals("Dollar", tblCurrencies.getValueAt(1, 3));
        assertEquals(70, tblCurrencies.getColumnModel().getColumn(1).getWidth());

        bocCurrency.selectByISOCurrencyCode("USD");
        assertEquals("USD", list(bocCurrency.vecRawDisplayData, 1));
        bocCurrency.selectAllByObjectID(2);
        assertEquals("EUR", list(bocCurrency.vecRawDisplayData, 1));
        // A code found only on the server gives status 2 and leaves only the header row in the raw
        // data.
        bocCurrency.selectByISOCurrencyCode("CHF");
        assertEquals("only on the server", 2, bocCurrency.StatusCode);
        assertEquals(1, bocCurrency.vecRawDisplayData.size());

        JSBS_Country_BOC_Set bocCountry = new JSBS_Country_BOC_Set(frmCC, frmTask);
        bocCountry.selectAllValid();
        assertEquals("AT DE", list(bocCountry.vecRawDisplayData, 1));
        assertEquals("en: Austria", ((Vector) bocCountry.vecRawDisplayData.elementAt(1)).elementAt(4));
        assertEquals("2", ((Vector) bocCountry.vecRawDisplayData.elementAt(1)).elementAt(5));
        assertEquals("the VAT rule's text", "Within the EU", ((Vector) bocCountry.vecRawDisplayData.elementAt(1)).elementAt(6));
        JTable tblCountries = new JTable();
        bocCountry.setToGUI(tblCountries, null);
        assertEquals("Country", tblCountries.getColumnName(3));
        bocCountry.selectByISOCountryCode("DE");
        assertEquals("DE", list(bocCountry.vecRawDisplayData, 1));
        bocCountry.selectAllByObjectID(5);
        assertEquals("AT", list(bocCountry.vecRawDisplayData, 1));
    }

    @Test
    public void runVersion2ListsTheServersRowsOr999WhenItIsDown() throws Exception
    {
        frmCC.RunVersion = 2;
        currency(structLocalDB, 1, "2030-01-01 10:00:00", "USD", "Dollar");
        currency(structJASDB, 3, "2030-01-01 10:00:00", "CHF", "Franc");
        currency(structJASDB, 4, "2030-01-01 10:00:00", "AUD", "Australian Dollar");
        country(structJASDB, 5, "2030-01-01 10:00:00", "CH", "Switzerland");

        // This constructor takes no task frame; under RunVersion 2 the local USD row is ignored
        // and only the server's rows are listed.
        JSBS_Currency_BOC_Set bocCurrency = new JSBS_Currency_BOC_Set(frmCC);
        bocCurrency.selectAllValid();
        assertEquals(bocCurrency.StatusMsg, 0, bocCurrency.StatusCode);
        assertEquals("AUD CHF", list(bocCurrency.vecRawDisplayData, 1));
        bocCurrency.selectByISOCurrencyCode("CHF");
        assertEquals("Franc", list(bocCurrency.vecRawDisplayData, 3));
        bocCurrency.selectAllByObjectID(4);
        assertEquals("AUD", list(bocCurrency.vecRawDisplayData, 1));

        JSBS_Country_BOC_Set bocCountry = new JSBS_Country_BOC_Set(frmCC);
        bocCountry.selectAllValid();
        assertEquals("Switzerland", list(bocCountry.vecRawDisplayData, 3));
        bocCountry.selectByISOCountryCode("CH");
        assertEquals("CH", list(bocCountry.vecRawDisplayData, 1));
        bocCountry.selectAllByObjectID(5);
        assertEquals("CH", list(bocCountry.vecRawDisplayData, 1));

        JSBS_ApplicationServerStandIn.stop();
        try
        {
            bocCurrency.selectAllValid();
            assertEquals(999, bocCurrency.StatusCode);
            bocCountry.selectByISOCountryCode("CH");
            assertEquals(999, bocCountry.StatusCode);
        }
        finally
        {
            JSBS_TestServices.startJAS();
        }
    }

    @Test
    public void runVersion3KeepsTheNewerRowAndWritesTheServersRowsLocally() throws Exception
    {
        // Under RunVersion 3, rows with the same ObjectID are merged and the one with the later
        // ChangedAt wins: USD from the server, EUR from the local database. Rows found only on one
        // side are kept as well.
        frmCC.RunVersion = 3;
        currency(structLocalDB, 1, "2030-01-01 10:00:00", "USD", "Dollar (local, older)");
        currency(structJASDB, 1, "2030-01-02 10:00:00", "USD", "Dollar (server, newer)");
        currency(structLocalDB, 2, "2030-01-02 10:00:00", "EUR", "Euro (local, newer)");
        currency(structJASDB, 2, "2030-01-01 10:00:00", "EUR", "Euro (server, older)");
        currency(structLocalDB, 3, "2030-01-01 10:00:00", "CHF", "Franc (local only)");
        currency(structJASDB, 4, "2030-01-01 10:00:00", "AUD", "Australian Dollar (server only)");
        country(structLocalDB, 5, "2030-01-01 10:00:00", "DE", "Germany (local, older)");
        country(structJASDB, 5, "2030-01-02 10:00:00", "DE", "Germany (server, newer)");
        country(structJASDB, 6, "2030-01-01 10:00:00", "AT", "Austria (server only)");

        JSBS_Currency_BOC_Set bocCurrency = new JSBS_Currency_BOC_Set(frmCC, frmTask);
        bocCurrency.selectAllValid();
        assertEquals(0, bocCurrency.StatusCode);
        assertEquals("AUD CHF EUR USD", list(bocCurrency.vecRawDisplayData, 1));
        assertEquals("Australian Dollar (server only)|Franc (local only)|Euro (local, newer)|Dollar (server, newer)",
                     list(bocCurrency.vecRawDisplayData, 3).replace(") ", ")|"));

        // Reading the local database directly shows that the server's rows were written there,
        // while the newer local EUR row was not overwritten.
        JSBS_Currency_BOS_Set bosLocal = new JSBS_Currency_BOS_Set(frmTask.structMinParm, structLocalDB);
        bosLocal.selectAllValid();
        assertEquals("the server's rows are in the local DB now", 4, bosLocal.vecRecordSet.size());
        for (Object objBO : bosLocal.vecRecordSet)
            if (((JSBS_Currency_BO) objBO).ISOCurrencyCode.equals("EUR"))
                assertEquals("the local newer row stays", "Euro (local, newer)", ((JSBS_Currency_BO) objBO).CurrencyName);
        // Object 7 has two versions. insertParameter builds the DataSetID from the ObjectID and
        // the year of ValidFrom, so the 2020 and 2025 versions are separate rows, and only the
        // 2020 version exists on both sides.
        JSBS_TestServices.insertParameter(structLocalDB, 7, "ISOCurrencyCode", CONST_FROM, "2024-12-31", "2030-01-01 10:00:00",
                                          "JPY", "en", "Yen 2020", "", "1", "1", "1");
        JSBS_TestServices.insertParameter(structJASDB, 7, "ISOCurrencyCode", CONST_FROM, "2024-12-31", "2030-01-02 10:00:00",
                                          "JPY", "en", "Yen 2020 (newer)", "", "1", "1", "1");
        JSBS_TestServices.insertParameter(structJASDB, 7, "ISOCurrencyCode", "2025-01-01", CONST_TILL, "2030-01-01 10:00:00",
                                          "JPY", "en", "Yen 2025", "", "1", "1", "1");
        bocCurrency.selectAllByObjectID(7);
        // The newer server copy of the 2020 version wins and the server-only 2025 version is
        // added. Listing by ObjectID also returns the 2020 version, whose ValidTill is already
        // past.
        assertEquals("each version of the object stays", "Yen 2020 (newer) Yen 2025", list(bocCurrency.vecRawDisplayData, 3));
        // Switching to RunVersion 1 reads only the local database, so finding AUD proves it was
        // copied there during the RunVersion 3 read.
        frmCC.RunVersion = 1;
        bocCurrency.selectByISOCurrencyCode("AUD");
        assertEquals("Australian Dollar (server only)", list(bocCurrency.vecRawDisplayData, 3).trim());

        frmCC.RunVersion = 3;
        JSBS_Country_BOC_Set bocCountry = new JSBS_Country_BOC_Set(frmCC, frmTask);
        bocCountry.selectAllValid();
        assertEquals("Austria (server only)|Germany (server, newer)", list(bocCountry.vecRawDisplayData, 3).replace(") ", ")|"));
        frmCC.RunVersion = 1;
        bocCountry.selectAllValid();
        assertEquals("AT DE", list(bocCountry.vecRawDisplayData, 1));
        // Under RunVersion 1 the local DE row now carries the server's newer name, so the older
        // local row was replaced.
        assertEquals("Germany (server, newer)", ((JSBS_Country_BO) bocCountry.vecRecordSet.elementAt(1)).CountryName);
    }

    @Test
    public void runVersion3WithoutADatabaseConnectionGivesStatus9()
    {
        frmCC.RunVersion = 3;
        // Reserves connections until reserveConnection returns a negative value, which means the
        // pool is used up. The count check stops the loop after 100 rounds if the pool never runs
        // out.
        for (int intIndex = 0; frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this, true) >= 0; intIndex++)
            assertTrue(intIndex < 100);
        JSBS_Currency_BOC_Set bocCurrency = new JSBS_Currency_BOC_Set(frmCC, frmTask);
        bocCurrency.selectAllValid();
        // With no free connection, RunVersion 3 is expected to give status 9 together with a
        // non-empty message.
        assertEquals(9, bocCurrency.StatusCode);
        JSBS_Country_BOC_Set bocCountry = new JSBS_Country_BOC_Set(frmCC, frmTask);
        bocCountry.selectAllByObjectID(1);
        assertEquals(9, bocCountry.StatusCode);
        assertTrue(bocCountry.StatusMsg.length() > 0);
    }

    @Test
    public void framePositionIsStoredAndReadLocallyAndThroughTheServer()
    {
        // Pass 1 stores through the local database and pass 2 through the server.
        for (int intRunVersion = 1; intRunVersion <= 2; intRunVersion++)
        {
            frmCC.RunVersion = intRunVersion;
            JSBS_FramePosition_BOC bocPosition = new JSBS_FramePosition_BOC(frmTask);
            bocPosition.getValidByUserKnownKey("a.Frame", "user");
            // Status 2 is expected in both passes, so the row that pass 1 stored locally is not
            // found through the server.
            assertEquals(2, bocPosition.StatusCode);
            bocPosition.FrameClassName = "a.Frame";
            bocPosition.UserID = "user";
            bocPosition.PosX = 10 * intRunVersion;
            bocPosition.store();
            assertEquals(bocPosition.StatusMsg, 0, bocPosition.StatusCode);
            assertTrue(bocPosition.ObjectID > 0);
            bocPosition.PosY = 7;
            // The second store of the same object must succeed, and the new reader must see PosY 7
            // and the same DataSetID, so it gets the version stored last.
            bocPosition.store();
            assertEquals(0, bocPosition.StatusCode);

            JSBS_FramePosition_BOC bocRead = new JSBS_FramePosition_BOC(frmTask);
            bocRead.getValidByUserKnownKey("a.Frame", "user");
            assertEquals(0, bocRead.StatusCode);
            assertEquals(10 * intRunVersion, bocRead.PosX);
            assertEquals(7, bocRead.PosY);
            assertEquals(bocPosition.DataSetID, bocRead.DataSetID, 0);
        }
    }
}
