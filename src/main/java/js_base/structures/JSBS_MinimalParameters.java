/*
 * Carries a small, serializable subset of the session settings (user, client, work date, language
 * and preferred currency), filled either from a full universal parameter set or from another
 * instance of this class. Both constructors copy field by field, and calWorkDate is assigned by
 * reference, so the source and the new object share one calendar.
 */
package js_base.structures;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class JSBS_MinimalParameters
	implements Serializable
{
	public String          strUserName               = "";
	public int             intClientID               = 0;
	/**
	 * Has no initializer, unlike the string fields, so it holds whatever the source held,
	 * including null.
	 */
	public GregorianCalendar calWorkDate;
	public String          strLanguageCode           = "";
	public String          strPreferredCurrency      = "";



    /**
     * A null argument throws NullPointerException at the first field read.
     */
    public JSBS_MinimalParameters(JSBS_UniversalParameters parmJSBS_UniversalParameters)
    {
        strUserName               = parmJSBS_UniversalParameters.strUserName;
        intClientID               = parmJSBS_UniversalParameters.intClientID;
        calWorkDate               = parmJSBS_UniversalParameters.calWorkDate;
        strLanguageCode           = parmJSBS_UniversalParameters.strLanguageCode;
        strPreferredCurrency      = parmJSBS_UniversalParameters.strPreferredCurrency;
  
    }// public JSBS_MinimalParameters(JSBS_UniversalParameters parmJSBS_UniversalParameters)



    /**
     * Copy constructor; a null argument throws NullPointerException here too.
     */
    public JSBS_MinimalParameters(JSBS_MinimalParameters parmJSBS_MinimalParameters)
    {
        strUserName               = parmJSBS_MinimalParameters.strUserName;
        intClientID               = parmJSBS_MinimalParameters.intClientID;
        calWorkDate               = parmJSBS_MinimalParameters.calWorkDate;
        strLanguageCode           = parmJSBS_MinimalParameters.strLanguageCode;
        strPreferredCurrency      = parmJSBS_MinimalParameters.strPreferredCurrency;
  
    }// public JSBS_MinimalParameters(JSBS_MinimalParameters parmJSBS_MinimalParameters)



}// public class JSBS_MinimalParameters
