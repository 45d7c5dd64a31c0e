package js_base.bo;

import java.io.Serializable;

import js_base.dba.JSBS_Parameter_DBA;

/**
 * A country with its name in one language, its VAT rule and its postal code; stored as a
 * parameter record named "ISOCountryCode".
 */
public class JSBS_Country_BO extends JSBS_BO implements Serializable
{
    /**
     * Must match the name the BOS set selects on; there it is written as a literal.
     */
    protected static final String CONST_PARAMETER_NAME = "ISOCountryCode";

    public String ISOCountryCode = "";
    public String LanguageCodeForLabelling = "";
    public String CountryName = "";
    public String VAT_Rule = "";
    public String PostalCountryCode = "";

    public void copyFromJSBS_Country_BO(JSBS_Country_BO parmJSBS_Country_BO)
    {
        // Also takes over the common attributes and the status.
        super.getJSBS_BO(parmJSBS_Country_BO);
        this.ISOCountryCode = parmJSBS_Country_BO.ISOCountryCode;
        this.LanguageCodeForLabelling = parmJSBS_Country_BO.LanguageCodeForLabelling;
        this.CountryName = parmJSBS_Country_BO.CountryName;
        this.VAT_Rule = parmJSBS_Country_BO.VAT_Rule;
        this.PostalCountryCode = parmJSBS_Country_BO.PostalCountryCode;
    } // end copyFromJSBS_Country_BO()

    /**
     * Compares the country values only; a null parameter counts as different.
     */
    public boolean isDifferent(JSBS_Country_BO parmJSBS_Country_BO)
    {
        // The common attributes (IDs, dates) are not compared, so two versions with the same
        // values count as equal.
        if (parmJSBS_Country_BO == null) return true;
        // No field may be null on either side, because compareTo throws NullPointerException on
        // null.
        if (this.ISOCountryCode.compareTo(parmJSBS_Country_BO.ISOCountryCode) != 0) return true;
        if (this.LanguageCodeForLabelling.compareTo(parmJSBS_Country_BO.LanguageCodeForLabelling) != 0) return true;
        if (this.CountryName.compareTo(parmJSBS_Country_BO.CountryName) != 0) return true;
        if (this.VAT_Rule.compareTo(parmJSBS_Country_BO.VAT_Rule) != 0) return true;
        if (this.PostalCountryCode.compareTo(parmJSBS_Country_BO.PostalCountryCode) != 0) return true;
        return false;
    } // end isDifferent()

    /**
     * Takes over the values of a parameter record.
     */
    public void getDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        this.getCommonDBAAttributes(parmJSBS_Parameter_DBA);
        // Value01 to Value05 must map in the same order as in setDBAAttributes.
        this.ISOCountryCode = parmJSBS_Parameter_DBA.Value01;
        this.LanguageCodeForLabelling = parmJSBS_Parameter_DBA.Value02;
        this.CountryName = parmJSBS_Parameter_DBA.Value03;
        this.VAT_Rule = parmJSBS_Parameter_DBA.Value04;
        this.PostalCountryCode = parmJSBS_Parameter_DBA.Value05;
    } // end getDBAAttributes()

    /**
     * Puts the values into a parameter record (used when a list from the JAS is written into the
     * local database).
     */
    public void setDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        this.setCommonDBAAttributes(parmJSBS_Parameter_DBA);
        // ParameterName is set only here; getDBAAttributes takes over a record without checking
        // it.
        parmJSBS_Parameter_DBA.ParameterName = CONST_PARAMETER_NAME;
        parmJSBS_Parameter_DBA.Value01 = this.ISOCountryCode;
        parmJSBS_Parameter_DBA.Value02 = this.LanguageCodeForLabelling;
        parmJSBS_Parameter_DBA.Value03 = this.CountryName;
        parmJSBS_Parameter_DBA.Value04 = this.VAT_Rule;
        parmJSBS_Parameter_DBA.Value05 = this.PostalCountryCode;
    } // end setDBAAttributes()

} // end class JSBS_Country_BO
