package js_base.bo;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import js_base.dba.JSBS_Parameter_DBA;

/**
 * Base of every business object: the common attributes of one stored version of an object and
 * the status of the last operation.
 */
public class JSBS_BO implements Serializable
{
    /** Key of one stored version. */
    public double DataSetID = 0;
    /** The same for all versions of one object; 0 for an object not yet stored. */
    public double ObjectID = 0;
    public Timestamp CreatedAt = null;
    public String CreatedBy = "";
    public Timestamp ChangedAt = null;
    public String ChangedBy = "";
    public Date ValidFrom = null;
    public Date ValidTill = null;
    /**
     * Status of the last operation as the BOC and BOS classes set it: 0 done, 2 nothing found, 9
     * database error, 999 no JAS.
     */
    public int StatusCode = 0;
    public String StatusMsg = "";

    /**
     * Takes over the common attributes and the status of the parameter.
     */
    public void getJSBS_BO(JSBS_BO parmJSBS_BO)
    {
        // Assigns references. Timestamp and Date are mutable, so both BOs share the same date
        // instances afterwards.
        this.DataSetID = parmJSBS_BO.DataSetID;
        this.ObjectID = parmJSBS_BO.ObjectID;
        this.CreatedAt = parmJSBS_BO.CreatedAt;
        this.CreatedBy = parmJSBS_BO.CreatedBy;
        this.ChangedAt = parmJSBS_BO.ChangedAt;
        this.ChangedBy = parmJSBS_BO.ChangedBy;
        this.ValidFrom = parmJSBS_BO.ValidFrom;
        this.ValidTill = parmJSBS_BO.ValidTill;
        this.StatusCode = parmJSBS_BO.StatusCode;
        this.StatusMsg = parmJSBS_BO.StatusMsg;
    } // end getJSBS_BO()

    /**
     * Copies the common attributes from this BO to the database-access object.
     */
    public void setCommonDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        // Only the stored attributes go to the record; StatusCode and StatusMsg are not part of
        // it.
        parmJSBS_Parameter_DBA.DataSetID = this.DataSetID;
        parmJSBS_Parameter_DBA.ObjectID = this.ObjectID;
        parmJSBS_Parameter_DBA.CreatedAt = this.CreatedAt;
        parmJSBS_Parameter_DBA.CreatedBy = this.CreatedBy;
        parmJSBS_Parameter_DBA.ChangedAt = this.ChangedAt;
        parmJSBS_Parameter_DBA.ChangedBy = this.ChangedBy;
        parmJSBS_Parameter_DBA.ValidFrom = this.ValidFrom;
        parmJSBS_Parameter_DBA.ValidTill = this.ValidTill;
    } // end setCommonDBAAttributes()

    /**
     * Copies the common attributes from the database-access object to this BO.
     */
    public void getCommonDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        // The status of this BO stays as it was.
        this.DataSetID = parmJSBS_Parameter_DBA.DataSetID;
        this.ObjectID = parmJSBS_Parameter_DBA.ObjectID;
        this.CreatedAt = parmJSBS_Parameter_DBA.CreatedAt;
        this.CreatedBy = parmJSBS_Parameter_DBA.CreatedBy;
        this.ChangedAt = parmJSBS_Parameter_DBA.ChangedAt;
        this.ChangedBy = parmJSBS_Parameter_DBA.ChangedBy;
        this.ValidFrom = parmJSBS_Parameter_DBA.ValidFrom;
        this.ValidTill = parmJSBS_Parameter_DBA.ValidTill;
    } // end getCommonDBAAttributes()

} // end class JSBS_BO
