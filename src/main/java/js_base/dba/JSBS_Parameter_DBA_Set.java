/*
 * Reads lists of "parameter" rows. Each public select supplies a where clause, usually ending in
 * an ORDER BY, together with its values, and selectAll runs it and turns each row into a new
 * JSBS_Parameter_DBA through that class's package-private getValuesFromSQLResultSet, so both
 * classes share one column order. The date-bound selects derive a single work date from the
 * minimal parameters. The "valid" selects apply JSBS_Parameter_DBA.CONST_VALID with that date
 * twice, while the "valid and future" ones only require ValidTill on or after it. Each call
 * replaces both vecRecordSet and ErrorMsg.
 */
package js_base.dba;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import js_base.bo.JSBS_BO_Services;
import js_base.structures.JSBS_MinimalParameters;

/**
 * Database access for a list of rows of the table "parameter". Each select fills vecRecordSet with
 * one JSBS_Parameter_DBA a row; a database error is reported in ErrorMsg ("" = no error).
 * "Valid" means valid on the work date of the minimal parameters.
 */
public class JSBS_Parameter_DBA_Set
{
    /**
     * Holds only JSBS_Parameter_DBA objects. It is emptied at the start of each select, so results
     * of two calls never mix.
     */
    public Vector vecRecordSet = new Vector();
    public String ErrorMsg = "";

    /**
     * Leaves out the ValidFrom test, so rows that start after the work date are included as long
     * as they have not ended before it.
     */
    private static final String CONST_VALID_AND_FUTURE = " AND ValidTill >= ?";
    /**
     * Groups rows by first and then second value, with the versions of each in date order.
     */
    private static final String CONST_ORDER = " ORDER BY Value01, Value02, ValidFrom";

    /**
     * Runs the select with the given values as parameters and collects the rows.
     */
    private void selectAll(Connection parmDBCon, String parmWhereAndOrderClause, Object[] parmValues)
    {
        ErrorMsg = "";
        // On an SQLException the vector keeps the rows read before the failure, next to the
        // message in ErrorMsg.
        vecRecordSet.removeAllElements();
        // The caller's clause may carry ORDER BY and LIMIT, so it must be appended last.
        String strSQL = "SELECT " + JSBS_Parameter_DBA.CONST_COLUMN_NAMES + " FROM " + JSBS_Parameter_DBA.CONST_TABLE_NAME +
                        " WHERE " + parmWhereAndOrderClause;
        try (PreparedStatement SQLStatement = parmDBCon.prepareStatement(strSQL))
        {
            for (int intIndex = 0; intIndex < parmValues.length; intIndex++)
                SQLStatement.setObject(intIndex + 1, parmValues[intIndex]);
            ResultSet SQLResultSet = SQLStatement.executeQuery();
            // Each row gets its own object. An empty result leaves vecRecordSet empty with
            // ErrorMsg "".
            while (SQLResultSet.next())
            {
                JSBS_Parameter_DBA locJSBS_Parameter_DBA = new JSBS_Parameter_DBA();
                locJSBS_Parameter_DBA.getValuesFromSQLResultSet(SQLResultSet);
                vecRecordSet.addElement(locJSBS_Parameter_DBA);
            }
        }
        catch (SQLException SQLExc)
        {
            ErrorMsg = SQLExc.getMessage();
        }
    } // end selectAll()

    /**
     * Every version of the object, the oldest first.
     */
    public void selectAllByObjectID(Connection parmDBCon, double parmObjectID)
    {
        // ChangedAt orders versions that share the same ValidFrom.
        selectAll(parmDBCon, "ObjectID = ? ORDER BY ValidFrom, ChangedAt", new Object[] {parmObjectID});
    } // end selectAllByObjectID()

    /**
     * At most parmNumberOfRecords records changed at or after the time stamp, the oldest first.
     */
    public void selectAllByChangedAt(Connection parmDBCon, String parmParameterName, Timestamp parmBeginTimestamp, int parmNumberOfRecords)
    {
        // The limit is bound as the third parameter. For example, 50 returns at most 50 rows of
        // that name changed at or after the time stamp, in ascending ChangedAt order.
        selectAll(parmDBCon, "ParameterName = ? AND ChangedAt >= ? ORDER BY ChangedAt LIMIT ?",
                  new Object[] {parmParameterName, parmBeginTimestamp, parmNumberOfRecords});
    } // end selectAllByChangedAt()

    public void selectByParameterName(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        // Three markers: the name, then the work date twice for ValidFrom and ValidTill.
        selectAll(parmDBCon, "ParameterName = ?" + JSBS_Parameter_DBA.CONST_VALID + CONST_ORDER,
                  new Object[] {parmParameterName, dateWork, dateWork});
    } // end selectByParameterName()

    public void selectValidAndFutureByParameterName(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        // Only two values, because CONST_VALID_AND_FUTURE has a single date marker.
        selectAll(parmDBCon, "ParameterName = ?" + CONST_VALID_AND_FUTURE + CONST_ORDER,
                  new Object[] {parmParameterName, dateWork});
    } // end selectValidAndFutureByParameterName()

    public void selectByValue01(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName, String parmValue01)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        selectAll(parmDBCon, "ParameterName = ? AND Value01 = ?" + JSBS_Parameter_DBA.CONST_VALID + CONST_ORDER,
                  new Object[] {parmParameterName, parmValue01, dateWork, dateWork});
    } // end selectByValue01()

    public void selectByValue02(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName, String parmValue02)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        selectAll(parmDBCon, "ParameterName = ? AND Value02 = ?" + JSBS_Parameter_DBA.CONST_VALID + CONST_ORDER,
                  new Object[] {parmParameterName, parmValue02, dateWork, dateWork});
    } // end selectByValue02()

    public void selectValidAndFutureByParameterNameAndValue_01(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName, String parmValue01)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        selectAll(parmDBCon, "ParameterName = ? AND Value01 = ?" + CONST_VALID_AND_FUTURE + CONST_ORDER,
                  new Object[] {parmParameterName, parmValue01, dateWork});
    } // end selectValidAndFutureByParameterNameAndValue_01()

    public void selectValidAndFutureByParameterNameAndValue02(Connection parmDBCon, JSBS_MinimalParameters parmMinParm, String parmParameterName, String parmValue02)
    {
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        selectAll(parmDBCon, "ParameterName = ? AND Value02 = ?" + CONST_VALID_AND_FUTURE + CONST_ORDER,
                  new Object[] {parmParameterName, parmValue02, dateWork});
    } // end selectValidAndFutureByParameterNameAndValue02()

} // end class JSBS_Parameter_DBA_Set
