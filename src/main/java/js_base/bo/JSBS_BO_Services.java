package js_base.bo;

import java.sql.Date;
import java.util.concurrent.ThreadLocalRandom;

import js_base.structures.JSBS_MinimalParameters;

/**
 * Services used by the BOS classes when they store a business object.
 */
public class JSBS_BO_Services
{
    /**
     * The work date of the parameters as the first day a new version is valid.
     */
    public static Date getNewValidFrom(JSBS_MinimalParameters parmMinParm)
    {
        // Uses the calendar's own time zone, so the date is the calendar day the work date shows
        // there.
        return Date.valueOf(parmMinParm.calWorkDate.toZonedDateTime().toLocalDate());
    } // end getNewValidFrom()

    /**
     * The last day of validity of a version that is valid until it is cancelled.
     */
    public static Date getGoodTillCancelled_SQLDate()
    {
        return Date.valueOf("9999-12-31");
    } // end getGoodTillCancelled_SQLDate()

    /**
     * A random positive whole number, small enough (below 2 to the power of 53) to be held
     * exactly in a double.
     */
    public static double generateSurrogate()
    {
        // The upper bound is excluded, so the result lies between 1 and 2^53 - 1. It is never 0,
        // which marks an object not yet stored.
        return (double) ThreadLocalRandom.current().nextLong(1, 1L << 53);
    } // end generateSurrogate()

} // end class JSBS_BO_Services
