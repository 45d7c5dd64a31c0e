package js_base.bo;

import java.io.Serializable;
import java.util.Vector;

/**
 * Base of every list of business objects: the objects, the raw data for their display and the
 * status of the last operation.
 */
public class JSBS_BO_Set implements Serializable
{
    /**
     * Raw Vector: each element must be cast to its BO class by the reader.
     */
    public Vector vecRecordSet = new Vector();
    /** Row 0 holds the column names, the other rows the values of one BO each. */
    public Vector vecRawDisplayData = new Vector();
    public int StatusCode = 0;
    public String StatusMsg = "";

} // end class JSBS_BO_Set
