/*
 * Saves and reloads a window's position, size and up to ten column-width arrays as one row of a
 * parameter table. The row is keyed by a fixed parameter name, the frame class name and the user
 * ID. store and the two select methods each reset StatusCode and StatusMsg, hand the SQL work to
 * one reused parameter DBA object, and turn its boolean result and ErrorMsg into status codes: 0
 * success, 2 not found, 3 already exists, 9 database error, 999 no free surrogate.
 * setDBAAttributes and getDBAAttributes map the attributes onto the DBA's numbered Value fields in
 * opposite directions, packing position and size into one colon-separated string. A flag fixed at
 * construction decides whether this object commits and rolls back the passed connection or leaves
 * that to the caller.
 */
package js_base.bos;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import js_base.bo.JSBS_BO_Services;
import js_base.bo.JSBS_FramePosition_BO;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.structures.JSBS_MinimalParameters;
import js_base.utilities.JSBS_Formatter;

/**
 * Adds database access to the frame-position attributes and status fields inherited from
 * JSBS_FramePosition_BO; nothing is thrown to callers, who must read StatusCode after each public
 * call.
 */
public class JSBS_FramePosition_BOS extends JSBS_FramePosition_BO
{
    /**
     * Connection used by every DBA call of this object; it is committed or rolled back here only
     * when bolObjectConstructedByBOC_or_EJB is true.
     */
    private  Connection structDBCon = null;
    /**
     * Created anew from the passed parameters in constructionWithDBConnection; its strUserName
     * becomes ChangedBy, and it is passed to getNewValidFrom and to the user-known-key select.
     */
    private  JSBS_MinimalParameters
                                 structJSBS_MinimalParameters = null;

    /**
     * One DBA object serves every select, insert and update of this instance; its ErrorMsg is
     * checked right after each call to tell a not-found result from a database error.
     */
    private  JSBS_Parameter_DBA  structJSBS_Parameter_DBA = new JSBS_Parameter_DBA();

    /**
     * When false, commitDBConnection and rollbackDBConnection return at once and the caller must
     * end the transaction itself; both constructors without the boolean parameter set it false.
     */
    private  boolean      bolObjectConstructedByBOC_or_EJB;

    //-- Constructor

    public JSBS_FramePosition_BOS( JSBS_MinimalParameters parmMinParm,
                                   Connection parmDBCon
                                 )
    {
        // Setting the flag after the parameters are stored means this constructor never ends a
        // transaction on its own.
        constructionWithDBConnection( parmMinParm, parmDBCon );
        bolObjectConstructedByBOC_or_EJB = false;
    }

    public JSBS_FramePosition_BOS( JSBS_MinimalParameters parmMinParm,
                                   Connection parmDBCon,
                                   JSBS_FramePosition_BO  parmJSBS_FramePosition_BO
                                 )
    {
        constructionWithDBConnection( parmMinParm, parmDBCon );
        bolObjectConstructedByBOC_or_EJB = false;

        // Takes over the attribute values of the passed BO after connection and parameters are
        // stored, so store() can be called right away.
        copyFromJSBS_FramePosition_BO( parmJSBS_FramePosition_BO );
    }

    public JSBS_FramePosition_BOS( JSBS_MinimalParameters parmMinParm,
                                   Connection parmDBCon,
                                   boolean    parmObjectConstructedByBOC_or_EJB
                                 )
    {
        constructionWithDBConnection( parmMinParm, parmDBCon );
        // Passing true makes store() commit on success and roll back on any nonzero status.
        bolObjectConstructedByBOC_or_EJB = parmObjectConstructedByBOC_or_EJB;
    }

    public JSBS_FramePosition_BOS( JSBS_MinimalParameters parmMinParm,
                                   Connection parmDBCon,
                                   JSBS_FramePosition_BO  parmJSBS_FramePosition_BO,
                                   boolean    parmObjectConstructedByBOC_or_EJB
                                 )
    {
        constructionWithDBConnection( parmMinParm, parmDBCon );
        bolObjectConstructedByBOC_or_EJB = parmObjectConstructedByBOC_or_EJB;

        copyFromJSBS_FramePosition_BO( parmJSBS_FramePosition_BO );
    }

    //-- constructionWithDBConnection
    //--    => alle Konstruktoren: Parameter werden als Attribute gespeichert
    //--
    //-- commitDBConnection, rollbackDBConnection
    //--    => nur wirksam, wenn das Objekt von BOC oder EJB konstruiert wurde
    //--       und nicht nur gelesen wurde
    //--
    //-- setDBAAttributes
    //--    => Attributwerte werden auf Datenbank-Action-Objekt übertragen
    //--       V-Attribute = Attribut-Values: Positionsnummern beginnen mit 1
    //--       pack = zu einem String zusammenpacken
    //--
    //-- public void store
    //--    => alleiniger public-Schreibzugriff, transferiert die Attributwerte in Parameter-Tabelle
    //--
    //-- internalInsert
    //--    => setzt die Systemfelder (created ...) und vergibt die DataSetID
    //--
    //-- internalUpdate
    //--    => überträgt die Attributwerte und aktualisiert den Datensatz
    //--
    //-- public void selectByDataSetID   ... selectByUserKnownKey
    //--    => lesen den Datensatz und setzen die Daten aus der Datenbank-Action-Schicht
    //--       mit getDBAAttributes auf die Attribute um
    //--
    //-- getDBAAttributes
    //--    => Attributwerte werden von Datenbank-Action-Objekt übertragen
    //--       V-Attribute = Attribut-Values: Positionsnummern beginnen mit 1
    //--
    //-- packFrameProperties, unpackFrameProperties
    //--    => in String-Darstellung einpacken, bzw. auspacken
    //--       Format: "PosX:PosY:FrameWidth:FrameHeight"
    //--



    private void constructionWithDBConnection( JSBS_MinimalParameters parmMinParm,
                                               Connection             parmDBConnection
                                             )
    {
               //-- 1. structJSBS_MinimalParameters

        structJSBS_MinimalParameters = new JSBS_MinimalParameters( parmMinParm );

               //-- 2. structDBCon

        structDBCon = parmDBConnection;
    }



    /**
     * Commits only for an owning object and only for writes; the selects pass true and so never
     * commit. If the commit throws, StatusCode 9 and the driver message are set and a rollback is
     * attempted, whose own failure would replace StatusMsg.
     */
    private void commitDBConnection( boolean parmReadOnly )
    {
        if  ( bolObjectConstructedByBOC_or_EJB  ==  false )
        {
            return;
        }

        if  ( parmReadOnly  ==  false )
        {
            try
            {
                structDBCon.commit();
            }
            catch ( SQLException SQLExc )
            {
                StatusCode = 9;
                StatusMsg  = SQLExc.getMessage();

                this.rollbackDBConnection( parmReadOnly );
            }
        }
    }



    /**
     * Uses the same two guards as the commit; a failing rollback records StatusCode 9 and the
     * message instead of throwing.
     */
    private void rollbackDBConnection( boolean parmReadOnly )
    {
        if  ( bolObjectConstructedByBOC_or_EJB  ==  false )
        {
            return;
        }

        if  ( parmReadOnly  ==  false )
        {
            try
            {
                structDBCon.rollback();
            }
            catch ( SQLException SQLExc )
            {
                StatusCode = 9;
                StatusMsg  = SQLExc.getMessage();
            }
        }
    }



    /**
     * Fills the shared DBA object before an insert or update and must mirror getDBAAttributes
     * field for field: Value01 and Value02 hold the key parts, Value06 to Value16 the packed frame
     * data.
     */
    private void setDBAAttributes( JSBS_Parameter_DBA parmJSBS_Parameter_DBA )
    {
        this.setCommonDBAAttributes( parmJSBS_Parameter_DBA );

        // A fixed ParameterName separates frame-position rows from other parameter rows in the
        // same table. The same name is used in both user-known-key selects.
        parmJSBS_Parameter_DBA.ParameterName = CONST_PARAMETER_NAME;

        parmJSBS_Parameter_DBA.Value01        = FrameClassName;
        parmJSBS_Parameter_DBA.Value02        = UserID;
        // Example: PosX 100, PosY 50, width 800 and height 600 become one string with three colon
        // separators, which the four unpack methods later split again.
        parmJSBS_Parameter_DBA.Value06        = this.packFrameProperties( PosX, PosY, FrameWidth, FrameHeight );
        // Array N is packed into Value(N+6) here and restored from the same field by
        // unpackStringArray in getDBAAttributes, so the two lists must stay aligned.
        parmJSBS_Parameter_DBA.Value07        = JSBS_Formatter.packStringArray( ColumnWidthArray01 );
        parmJSBS_Parameter_DBA.Value08        = JSBS_Formatter.packStringArray( ColumnWidthArray02 );
        parmJSBS_Parameter_DBA.Value09        = JSBS_Formatter.packStringArray( ColumnWidthArray03 );
        parmJSBS_Parameter_DBA.Value10        = JSBS_Formatter.packStringArray( ColumnWidthArray04 );
        parmJSBS_Parameter_DBA.Value11        = JSBS_Formatter.packStringArray( ColumnWidthArray05 );
        parmJSBS_Parameter_DBA.Value12        = JSBS_Formatter.packStringArray( ColumnWidthArray06 );
        parmJSBS_Parameter_DBA.Value13        = JSBS_Formatter.packStringArray( ColumnWidthArray07 );
        parmJSBS_Parameter_DBA.Value14        = JSBS_Formatter.packStringArray( ColumnWidthArray08 );
        parmJSBS_Parameter_DBA.Value15        = JSBS_Formatter.packStringArray( ColumnWidthArray09 );
        parmJSBS_Parameter_DBA.Value16        = JSBS_Formatter.packStringArray( ColumnWidthArray10 );
    }



    /**
     * ObjectID 0.0 marks an object never saved; it is inserted only when no row with the same
     * parameter name, frame class and user exists. Any other ObjectID leads to an update of the
     * existing row.
     */
    public void store()
    {
        // false means store really commits or rolls back when this object owns the connection.
        boolean bolReadOnly = false;

        // Reset first so a status left over from an earlier call cannot be read as the result of
        // this one.
        StatusCode = 0;
        StatusMsg  = "";

               //-- 1. if ObjectID == 0.0, then do selectByUserKnownKey
               //--    and insert a new record, if not found; if found => StatusCode 3

        if  ( ObjectID == 0.0 )
        {
            // Looks up the same key that setDBAAttributes will write, so a second row for one
            // frame class and user is refused before anything is inserted.
            boolean locboolDataSetExists = structJSBS_Parameter_DBA.selectByUserKnownKey( structDBCon,
                                                                                          structJSBS_MinimalParameters,
                                                                                          CONST_PARAMETER_NAME,
                                                                                          this.FrameClassName,
                                                                                          this.UserID
                                                                                        );
            // StatusCode 3 tells the caller that a row for this frame class and user is already
            // stored; nothing is written.
            if  ( locboolDataSetExists )
            {
                StatusCode = 3;
                StatusMsg  = "";

                this.rollbackDBConnection( bolReadOnly );
                return;
            }

            // A false result alone covers both "no row" and "select failed"; an empty ErrorMsg
            // means the select ran and found nothing, so inserting is allowed.
            if  ( structJSBS_Parameter_DBA.ErrorMsg.length() <= 0 )  // not locboolDataSetExists => not found in database
            {                                                         //                         => status-code not set

                // true makes internalInsert set ObjectID to the new DataSetID and fill the Created
                // fields from the change stamps.
                this.internalInsert( true );     // true => firstInsert

                if  ( StatusCode != 0 )
                {
                    this.rollbackDBConnection( bolReadOnly );
                    return;
                }

                this.commitDBConnection( bolReadOnly );
            }
            else                                                  // database-error
            {
                StatusCode = 9;
                StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;

                this.rollbackDBConnection( bolReadOnly );
                return;
            }
        }
        else   //-- ObjectID != 0 => update
        {
            // internalUpdate reports failure only as StatusCode 9, which is checked right after.
            this.internalUpdate();

            if  ( StatusCode != 0 )
            {
                // The DBA message is kept and prefixed, so the caller can see this was an update
                // rather than an insert.
                StatusMsg = "Unexpected Error during update of existing record: " + StatusMsg;

                this.rollbackDBConnection( bolReadOnly );
                return;
            }

            this.commitDBConnection( bolReadOnly );
        }
    }



    /**
     * Sets the validity and change stamps, finds an unused DataSetID, then writes the row. Every
     * problem is reported only through StatusCode and StatusMsg with an early return, so store()
     * checks StatusCode before committing.
     */
    private void internalInsert( boolean parmFirstInsert )
    {
        this.ValidFrom = JSBS_BO_Services.getNewValidFrom( structJSBS_MinimalParameters );
        this.ValidTill = JSBS_BO_Services.getGoodTillCancelled_SQLDate();

        this.ChangedBy = structJSBS_MinimalParameters.strUserName;
        // On a first insert this timestamp is also copied to CreatedAt, so both stamps are equal
        // for a new row.
        this.ChangedAt = new Timestamp( new Date().getTime() );

               //-- 1. DataSetID generate

        int  intTrialCounter = 9;   // at most 9 trials for an unused surrogate
        while  ( true )
        {
            this.DataSetID = JSBS_BO_Services.generateSurrogate();

            boolean locbolDataSetExists = structJSBS_Parameter_DBA.selectByDataSetID( structDBCon,
                                                                                       this.DataSetID
                                                                                     );
            // false also comes back when the select fails, so the loop ends in that case too; the
            // ErrorMsg check after the loop separates the two.
            if  ( locbolDataSetExists == false )
            {
                break;
            }
            if  ( --intTrialCounter  <= 0 )
            {
                StatusCode = 999;
                StatusMsg  = "No surrogate found after 9 trials; database-table obviously full.";

                return;
            }
        }
        if  ( structJSBS_Parameter_DBA.ErrorMsg.length() > 0 )
        {
            StatusCode = 9;
            StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;

            return;
        }

        // With false, ObjectID and the Created fields keep their current values and only DataSetID
        // and the change stamps are new.
        if  ( parmFirstInsert == true )
        {
            this.ObjectID  = this.DataSetID;

            this.CreatedAt = this.ChangedAt;
            this.CreatedBy = this.ChangedBy;
        }

        // Values are copied only after the surrogate loop, because the loop's selects run on the
        // same DBA object and the row must carry the DataSetID and ObjectID just set.
        this.setDBAAttributes( structJSBS_Parameter_DBA );
        structJSBS_Parameter_DBA.insert( structDBCon );

        if  ( structJSBS_Parameter_DBA.ErrorMsg.length() > 0 )
        {
            StatusCode = 9;
            StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;

            return;
        }
    }



    /**
     * Writes all attributes through update on the shared DBA object; a nonempty ErrorMsg becomes
     * StatusCode 9, which store() prefixes before rolling back.
     */
    private void internalUpdate()
    {
        this.setDBAAttributes( structJSBS_Parameter_DBA );
        structJSBS_Parameter_DBA.update( structDBCon );

        if  ( structJSBS_Parameter_DBA.ErrorMsg.length() > 0 )
        {
            StatusCode = 9;
            StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;

            return;
        }
    }



    /**
     * Reads one row by its surrogate and, on a hit, replaces all attributes of this object through
     * getDBAAttributes. Because bolReadOnly is true, the commit and rollback calls here never
     * touch the connection.
     */
    public void selectByDataSetID( double parmDataSetID )
    {
        boolean  bolReadOnly = true;

        StatusCode = 0;
        StatusMsg  = "";

        if  ( structJSBS_Parameter_DBA.selectByDataSetID( structDBCon, parmDataSetID ) )
        {
            this.getDBAAttributes( structJSBS_Parameter_DBA );
            this.commitDBConnection( bolReadOnly );
            return;
        }

        // Empty ErrorMsg after a false result means no row has this DataSetID, reported as
        // StatusCode 2 with attributes left unchanged.
        if  ( structJSBS_Parameter_DBA.ErrorMsg.length() <= 0 )  // not selected => not found in database
        {                                                         //             => status-code not set

            StatusCode = 2;
            StatusMsg  = "";
            this.rollbackDBConnection( bolReadOnly );
            return;
        }

        StatusCode = 9;
        StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;
        this.rollbackDBConnection( bolReadOnly );
    }



    /**
     * Same flow as selectByDataSetID, but the key is the fixed parameter name plus frame class and
     * user ID, the same lookup store() uses to refuse duplicates.
     */
    public void selectByUserKnownKey( String parmFrameClassName,
                                      String parmUserID
                                    )
    {
        boolean  bolReadOnly = true;

        StatusCode = 0;
        StatusMsg  = "";

        if  ( structJSBS_Parameter_DBA.selectByUserKnownKey( structDBCon,
                                                             structJSBS_MinimalParameters,
                                                             CONST_PARAMETER_NAME,
                                                             parmFrameClassName,
                                                             parmUserID
                                                           )
            )
        {
            this.getDBAAttributes( structJSBS_Parameter_DBA );
            this.commitDBConnection( bolReadOnly );
            return;
        }

        if  ( structJSBS_Parameter_DBA.ErrorMsg.length() <= 0 )  // not selected => not found in database
        {                                                         //             => status-code not set

            // Not found leaves every attribute as it was, so a caller can keep defaults and later
            // store them as a new row.
            StatusCode = 2;
            StatusMsg  = "";
            this.rollbackDBConnection( bolReadOnly );
            return;
        }

        StatusCode = 9;
        StatusMsg  = structJSBS_Parameter_DBA.ErrorMsg;
        this.rollbackDBConnection( bolReadOnly );
    }



    /**
     * Inverse of setDBAAttributes and public, so a caller holding a filled DBA object can load it
     * into this BO. Value06 is parsed four times, and each unpack method counts colons from the
     * start of the string.
     */
    public void getDBAAttributes( JSBS_Parameter_DBA parmJSBS_Parameter_DBA )
    {
        this.getCommonDBAAttributes( parmJSBS_Parameter_DBA );

        FrameClassName = parmJSBS_Parameter_DBA.Value01;
        UserID         = parmJSBS_Parameter_DBA.Value02;
        // Example "100:50:800:600": PosX takes the text before the first colon, 100; PosY the text
        // between the first and second, 50; FrameWidth the text between the second and third, 800;
        // FrameHeight everything after the third, 600.
        PosX           = this.unpackFrameProperties_PosX( parmJSBS_Parameter_DBA.Value06 );
        PosY           = this.unpackFrameProperties_PosY( parmJSBS_Parameter_DBA.Value06 );
        FrameWidth     = this.unpackFrameProperties_FrameWidth( parmJSBS_Parameter_DBA.Value06 );
        FrameHeight    = this.unpackFrameProperties_FrameHeight( parmJSBS_Parameter_DBA.Value06 );

        ColumnWidthArray01 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value07 );
        ColumnWidthArray02 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value08 );
        ColumnWidthArray03 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value09 );
        ColumnWidthArray04 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value10 );
        ColumnWidthArray05 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value11 );
        ColumnWidthArray06 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value12 );
        ColumnWidthArray07 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value13 );
        ColumnWidthArray08 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value14 );
        ColumnWidthArray09 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value15 );
        ColumnWidthArray10 = JSBS_Formatter.unpackStringArray( parmJSBS_Parameter_DBA.Value16 );
    }



    //-- packFrameProperties erzeugt einen String der Form "PosX:PosY:FrameWidth:FrameHeight"



    protected String packFrameProperties( int parmPosX,
                                          int parmPosY,
                                          int parmFrameWidth,
                                          int parmFrameHeight
                                        )
    {
        // Each number is formatted by JSBS_Formatter and a colon is put between numbers but not
        // after the last, giving the three colons the unpack methods search for.
        String  strReturnValue;

        strReturnValue = JSBS_Formatter.toFormattedString( parmPosX );
        strReturnValue = strReturnValue + ":";

        strReturnValue = strReturnValue + JSBS_Formatter.toFormattedString( parmPosY );
        strReturnValue = strReturnValue + ":";

        strReturnValue = strReturnValue + JSBS_Formatter.toFormattedString( parmFrameWidth );
        strReturnValue = strReturnValue + ":";

        strReturnValue = strReturnValue + JSBS_Formatter.toFormattedString( parmFrameHeight );

        return  strReturnValue;
    }



    /**
     * Takes the text before the first colon; a missing colon or text that is not an integer gives
     * 0, e.g. "abc:5:800:600" yields PosX 0.
     */
    private int unpackFrameProperties_PosX( String parmFrameProperties )
    {
        int intReturnValue;

        int intDelimiterPosition = parmFrameProperties.indexOf( ':' );
        if  ( intDelimiterPosition  <  0 )
        {
            return 0;         // First colon not found: error in String-Format, taken as Default 0
        }

        String strReturnValue = parmFrameProperties.substring( 0, intDelimiterPosition );
        try
        {
            // The Integer result is unboxed into the int; empty text, as in ":50:800:600", throws
            // NumberFormatException and falls back to the default.
            intReturnValue = new Integer( strReturnValue );
        }
        catch  ( Exception Exc )    // not a valid integer => Default 0
        {
            intReturnValue = 0;
        }

        return intReturnValue;
    }



    /**
     * Takes the text between the first and second colon; if either colon is missing, as in "100",
     * the result is 0.
     */
    private int unpackFrameProperties_PosY( String parmFrameProperties )
    {
        int intReturnValue;

        int intDelimiterPosition1 = parmFrameProperties.indexOf( ':' );
        if  ( intDelimiterPosition1  <  0 )
        {
            return 0;         // First colon not found: error in String-Format, taken as Default 0
        }
        int intDelimiterPosition2 = parmFrameProperties.indexOf( ':', intDelimiterPosition1 + 1 );
        if  ( intDelimiterPosition2  <  0 )
        {
            return 0;         // Second colon not found: error in String-Format, taken as Default 0
        }

        String strReturnValue = parmFrameProperties.substring( intDelimiterPosition1 + 1,
                                                               intDelimiterPosition2
                                                             );
        try
        {
            intReturnValue = new Integer( strReturnValue );
        }
        catch  ( Exception Exc )    // not a valid integer => Default 0
        {
            intReturnValue = 0;
        }

        return intReturnValue;
    }



    /**
     * Needs all three colons even though it reads only the third field, so "100:50:800" with no
     * height part yields the default 700 rather than 800.
     */
    private int unpackFrameProperties_FrameWidth( String parmFrameProperties )
    {
        int intReturnValue;

        int intDelimiterPosition1 = parmFrameProperties.indexOf( ':' );
        if  ( intDelimiterPosition1  <  0 )
        {
            return  700;         // First colon not found: error in String-Format, taken as Default 700
        }
        int intDelimiterPosition2 = parmFrameProperties.indexOf( ':', intDelimiterPosition1 + 1 );
        if  ( intDelimiterPosition2  <  0 )
        {
            return  700;         // Second colon not found: error in String-Format, taken as Default 700
        }
        int intDelimiterPosition3 = parmFrameProperties.indexOf( ':', intDelimiterPosition2 + 1 );
        if  ( intDelimiterPosition3  <  0 )
        {
            return  700;         // Third colon not found: error in String-Format, taken as Default 700
        }

        String strReturnValue = parmFrameProperties.substring( intDelimiterPosition2 + 1,
                                                               intDelimiterPosition3
                                                             );
        try
        {
            intReturnValue = new Integer( strReturnValue );
        }
        catch  ( Exception Exc )    // not a valid integer => Default 700
        {
            intReturnValue = 700;
        }

        return intReturnValue;
    }



    /**
     * Takes everything after the third colon, so extra fields break it: "100:50:800:600:9" gives
     * the text "600:9", which fails to parse and yields 500.
     */
    private int unpackFrameProperties_FrameHeight( String parmFrameProperties )
    {
        int intReturnValue;

        int intDelimiterPosition1 = parmFrameProperties.indexOf( ':' );
        if  ( intDelimiterPosition1  <  0 )
        {
            return  500;         // First colon not found: error in String-Format, taken as Default 500
        }
        int intDelimiterPosition2 = parmFrameProperties.indexOf( ':', intDelimiterPosition1 + 1 );
        if  ( intDelimiterPosition2  <  0 )
        {
            return  500;         // Second colon not found: error in String-Format, taken as Default 500
        }
        int intDelimiterPosition3 = parmFrameProperties.indexOf( ':', intDelimiterPosition2 + 1 );
        if  ( intDelimiterPosition3  <  0 )
        {
            return  500;         // Third colon not found: error in String-Format, taken as Default 500
        }

        String strReturnValue = parmFrameProperties.substring( intDelimiterPosition3 + 1 );
        try
        {
            intReturnValue = new Integer( strReturnValue );
        }
        catch  ( Exception Exc )    // not a valid integer => Default 500
        {
            intReturnValue = 500;
        }

        return intReturnValue;
    }
}
