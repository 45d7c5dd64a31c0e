/*
 * Maps one row of the "parameter" table onto public fields and moves it between those fields and
 * JDBC statements. Reads go through selectFirst, which builds a select from CONST_COLUMN_NAMES and
 * a caller's where clause, binds the values by position and hands the first row to
 * getValuesFromSQLResultSet. Writes go through setValuesToSQLStatement, which binds the fields in
 * the same 25-column order. Both directions depend on that order, so a new column needs changes in
 * the constant, in both mapping methods and in the placeholder lists of insert and update. Each
 * public call clears ErrorMsg and stores an SQLException's message there instead of throwing, and
 * no method here commits.
 */
package js_base.dba;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import js_base.bo.JSBS_BO_Services;
import js_base.structures.JSBS_MinimalParameters;

/**
 * Database access for one row of the table "parameter". Every method reports a database error in
 * ErrorMsg ("" = no error); a select returns true and fills the fields when a row is found.
 */
public class JSBS_Parameter_DBA
{
    /** Table name and all columns, in the order of the insert statement. */
    static final String CONST_TABLE_NAME = "parameter";
    /**
     * The order is positional: index 1 is DataSetID, 9 is ParameterName, and 10 to 25 are Value01
     * to Value16. getValuesFromSQLResultSet, setValuesToSQLStatement and the 25 markers of insert
     * and update all rely on it.
     */
    static final String CONST_COLUMN_NAMES =
        "DataSetID, ObjectID, CreatedAt, CreatedBy, ChangedAt, ChangedBy, ValidFrom, ValidTill, ParameterName, " +
        "Value01, Value02, Value03, Value04, Value05, Value06, Value07, Value08, " +
        "Value09, Value10, Value11, Value12, Value13, Value14, Value15, Value16";
    /** Valid on the work date, which is given twice as parameter. */
    static final String CONST_VALID = " AND ValidFrom <= ? AND ValidTill >= ?";

    /**
     * update finds its row by this value, and it is also written back as one of the set columns.
     */
    public double DataSetID = 0;
    public double ObjectID = 0;
    public Timestamp CreatedAt = null;
    public String CreatedBy = "";
    public Timestamp ChangedAt = null;
    public String ChangedBy = "";
    /**
     * The validity period; CONST_VALID keeps rows where the work date lies between these two
     * dates, both ends included.
     */
    public Date ValidFrom = null;
    public Date ValidTill = null;
    public String ParameterName = "";
    public String Value01 = "";
    public String Value02 = "";
    public String Value03 = "";
    public String Value04 = "";
    public String Value05 = "";
    public String Value06 = "";
    public String Value07 = "";
    public String Value08 = "";
    public String Value09 = "";
    public String Value10 = "";
    public String Value11 = "";
    public String Value12 = "";
    public String Value13 = "";
    public String Value14 = "";
    public String Value15 = "";
    public String Value16 = "";
    public String ErrorMsg = "";

    /**
     * Takes over the values of the current row of a result set selected with CONST_COLUMN_NAMES.
     */
    void getValuesFromSQLResultSet(ResultSet parmSQLResultSet) throws SQLException
    {
        // getDouble yields 0 for SQL NULL, while getTimestamp and getDate yield null, so numeric,
        // date and string fields each have their own empty form after a read.
        DataSetID = parmSQLResultSet.getDouble(1);
        ObjectID = parmSQLResultSet.getDouble(2);
        CreatedAt = parmSQLResultSet.getTimestamp(3);
        // Every string column goes through notNull, so string fields are never null after a read,
        // matching their initial "".
        CreatedBy = notNull(parmSQLResultSet.getString(4));
        ChangedAt = parmSQLResultSet.getTimestamp(5);
        ChangedBy = notNull(parmSQLResultSet.getString(6));
        ValidFrom = parmSQLResultSet.getDate(7);
        ValidTill = parmSQLResultSet.getDate(8);
        ParameterName = notNull(parmSQLResultSet.getString(9));
        Value01 = notNull(parmSQLResultSet.getString(10));
        Value02 = notNull(parmSQLResultSet.getString(11));
        Value03 = notNull(parmSQLResultSet.getString(12));
        Value04 = notNull(parmSQLResultSet.getString(13));
        Value05 = notNull(parmSQLResultSet.getString(14));
        Value06 = notNull(parmSQLResultSet.getString(15));
        Value07 = notNull(parmSQLResultSet.getString(16));
        Value08 = notNull(parmSQLResultSet.getString(17));
        Value09 = notNull(parmSQLResultSet.getString(18));
        Value10 = notNull(parmSQLResultSet.getString(19));
        Value11 = notNull(parmSQLResultSet.getString(20));
        Value12 = notNull(parmSQLResultSet.getString(21));
        Value13 = notNull(parmSQLResultSet.getString(22));
        Value14 = notNull(parmSQLResultSet.getString(23));
        Value15 = notNull(parmSQLResultSet.getString(24));
        Value16 = notNull(parmSQLResultSet.getString(25));
    } // end getValuesFromSQLResultSet()

    /**
     * Turns a NULL column value into "" and passes any other string through unchanged.
     */
    private static String notNull(String parmValue)
    {
        if (parmValue == null) return "";
        return parmValue;
    } // end notNull()

    /**
     * Sets all values as parameters 1 to 25 of a statement in the order of CONST_COLUMN_NAMES.
     */
    private void setValuesToSQLStatement(PreparedStatement parmSQLStatement) throws SQLException
    {
        parmSQLStatement.setDouble(1, DataSetID);
        parmSQLStatement.setDouble(2, ObjectID);
        parmSQLStatement.setTimestamp(3, CreatedAt);
        parmSQLStatement.setString(4, CreatedBy);
        parmSQLStatement.setTimestamp(5, ChangedAt);
        parmSQLStatement.setString(6, ChangedBy);
        parmSQLStatement.setDate(7, ValidFrom);
        parmSQLStatement.setDate(8, ValidTill);
        parmSQLStatement.setString(9, ParameterName);
        // The array places Value01 at parameter 10 and Value16 at 10 + 15 = 25, the last column.
        String[] arrayValues = {Value01, Value02, Value03, Value04, Value05, Value06, Value07, Value08,
                                Value09, Value10, Value11, Value12, Value13, Value14, Value15, Value16};
        for (int intIndex = 0; intIndex < arrayValues.length; intIndex++)
            parmSQLStatement.setString(10 + intIndex, arrayValues[intIndex]);
    } // end setValuesToSQLStatement()

    /**
     * Runs a select for at most one row with the given values as parameters.
     */
    private boolean selectFirst(Connection parmDBCon, String parmWhereClause, Object[] parmValues)
    {
        // Cleared first, so a message from an earlier call does not survive a select that succeeds
        // or finds nothing.
        ErrorMsg = "";
        String strSQL = "SELECT " + CONST_COLUMN_NAMES + " FROM " + CONST_TABLE_NAME + " WHERE " + parmWhereClause;
        try (PreparedStatement SQLStatement = parmDBCon.prepareStatement(strSQL))
        {
            // JDBC parameters are 1-based, so parmValues[0] binds the first '?'. The array must
            // match the count and order of the markers; for example, selectByUserKnownKey passes
            // five values for its five markers.
            for (int intIndex = 0; intIndex < parmValues.length; intIndex++)
                SQLStatement.setObject(intIndex + 1, parmValues[intIndex]);
            ResultSet SQLResultSet = SQLStatement.executeQuery();
            // No row gives false with ErrorMsg "", which is how a caller tells "not found" from an
            // error (false with a message). With several matches only the first row the database
            // returns is used, and there is no ORDER BY here.
            if (!SQLResultSet.next()) return false;
            getValuesFromSQLResultSet(SQLResultSet);
            return true;
        }
        catch (SQLException SQLExc)
        {
            // Fields read before the failure keep their new values, and the rest keep their old
            // ones.
            ErrorMsg = SQLExc.getMessage();
            return false;
        }
    } // end selectFirst()

    public boolean selectByDataSetID(Connection parmDBCon, double parmDataSetID)
    {
        return selectFirst(parmDBCon, "DataSetID = ?", new Object[] {parmDataSetID});
    } // end selectByDataSetID()

    /**
     * Selects the record valid on the work date with the given name and first two values.
     */
    public boolean selectByUserKnownKey(Connection parmDBCon, JSBS_MinimalParameters parmMinParm,
                                        String parmParameterName, String parmValue01, String parmValue02)
    {
        // One work date fills both markers of CONST_VALID, so the row must satisfy ValidFrom <=
        // date <= ValidTill.
        Date dateWork = JSBS_BO_Services.getNewValidFrom(parmMinParm);
        return selectFirst(parmDBCon, "ParameterName = ? AND Value01 = ? AND Value02 = ?" + CONST_VALID,
                           new Object[] {parmParameterName, parmValue01, parmValue02, dateWork, dateWork});
    } // end selectByUserKnownKey()

    public void insert(Connection parmDBCon)
    {
        ErrorMsg = "";
        // One marker per column of CONST_COLUMN_NAMES, filled by setValuesToSQLStatement.
        String strSQL = "INSERT INTO " + CONST_TABLE_NAME + " (" + CONST_COLUMN_NAMES + ") VALUES " +
                        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        try (PreparedStatement SQLStatement = parmDBCon.prepareStatement(strSQL))
        {
            setValuesToSQLStatement(SQLStatement);
            // The row is written as the fields stand; DataSetID, ObjectID and the time stamps are
            // not assigned here and must be set before the call.
            SQLStatement.executeUpdate();
        }
        catch (SQLException SQLExc)
        {
            ErrorMsg = SQLExc.getMessage();
        }
    } // end insert()

    /**
     * Writes all values into the row with this DataSetID.
     */
    public void update(Connection parmDBCon)
    {
        ErrorMsg = "";
        // Row-value form SET (columns) = (values). The 26th marker belongs to the WHERE clause.
        String strSQL = "UPDATE " + CONST_TABLE_NAME + " SET (" + CONST_COLUMN_NAMES + ") = " +
                        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) WHERE DataSetID = ?";
        try (PreparedStatement SQLStatement = parmDBCon.prepareStatement(strSQL))
        {
            setValuesToSQLStatement(SQLStatement);
            // Parameter 26 follows the 25 set by setValuesToSQLStatement. If no row has this
            // DataSetID, nothing changes and ErrorMsg stays "".
            SQLStatement.setDouble(26, DataSetID);
            SQLStatement.executeUpdate();
        }
        catch (SQLException SQLExc)
        {
            ErrorMsg = SQLExc.getMessage();
        }
    } // end update()

} // end class JSBS_Parameter_DBA
