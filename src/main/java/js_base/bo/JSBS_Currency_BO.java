package js_base.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import js_base.dba.JSBS_Parameter_DBA;

/**
 * A currency with its name in one language and its rates to the lead currency; stored as a
 * parameter record named "ISOCurrencyCode", the rates as plain decimal strings.
 */
public class JSBS_Currency_BO extends JSBS_BO implements Serializable
{
    protected static final String CONST_PARAMETER_NAME = "ISOCurrencyCode";

    public String ISOCurrencyCode = "";
    public String LanguageCodeForLabelling = "";
    public String CurrencyName = "";
    public String LeadCurrencyIndicator = "";
    /**
     * Defaults to 0, so an unset rate compares and stores as "0".
     */
    public BigDecimal MiddleRateToLeadCurrency = new BigDecimal(0);
    public BigDecimal BuyingRateToLeadCurrency = new BigDecimal(0);
    public BigDecimal SellingRateToLeadCurrency = new BigDecimal(0);

    public void copyFromJSBS_Currency_BO(JSBS_Currency_BO parmJSBS_Currency_BO)
    {
        super.getJSBS_BO(parmJSBS_Currency_BO);
        this.ISOCurrencyCode = parmJSBS_Currency_BO.ISOCurrencyCode;
        this.LanguageCodeForLabelling = parmJSBS_Currency_BO.LanguageCodeForLabelling;
        this.CurrencyName = parmJSBS_Currency_BO.CurrencyName;
        this.LeadCurrencyIndicator = parmJSBS_Currency_BO.LeadCurrencyIndicator;
        // BigDecimal is immutable, so sharing the instances does not tie the two objects together.
        this.MiddleRateToLeadCurrency = parmJSBS_Currency_BO.MiddleRateToLeadCurrency;
        this.BuyingRateToLeadCurrency = parmJSBS_Currency_BO.BuyingRateToLeadCurrency;
        this.SellingRateToLeadCurrency = parmJSBS_Currency_BO.SellingRateToLeadCurrency;
    } // end copyFromJSBS_Currency_BO()

    /**
     * Compares the currency values only; a null parameter counts as different. Rates are compared
     * by value, so 1.5 and 1.50 are equal.
     */
    public boolean isDifferent(JSBS_Currency_BO parmJSBS_Currency_BO)
    {
        if (parmJSBS_Currency_BO == null) return true;
        // No field may be null on either side, because compareTo throws NullPointerException on
        // null.
        if (this.ISOCurrencyCode.compareTo(parmJSBS_Currency_BO.ISOCurrencyCode) != 0) return true;
        if (this.LanguageCodeForLabelling.compareTo(parmJSBS_Currency_BO.LanguageCodeForLabelling) != 0) return true;
        if (this.CurrencyName.compareTo(parmJSBS_Currency_BO.CurrencyName) != 0) return true;
        if (this.LeadCurrencyIndicator.compareTo(parmJSBS_Currency_BO.LeadCurrencyIndicator) != 0) return true;
        if (this.MiddleRateToLeadCurrency.compareTo(parmJSBS_Currency_BO.MiddleRateToLeadCurrency) != 0) return true;
        if (this.BuyingRateToLeadCurrency.compareTo(parmJSBS_Currency_BO.BuyingRateToLeadCurrency) != 0) return true;
        if (this.SellingRateToLeadCurrency.compareTo(parmJSBS_Currency_BO.SellingRateToLeadCurrency) != 0) return true;
        return false;
    } // end isDifferent()

    /**
     * Takes over the values of a parameter record; an empty rate is taken as 0.
     */
    public void getDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        this.getCommonDBAAttributes(parmJSBS_Parameter_DBA);
        this.ISOCurrencyCode = parmJSBS_Parameter_DBA.Value01;
        this.LanguageCodeForLabelling = parmJSBS_Parameter_DBA.Value02;
        this.CurrencyName = parmJSBS_Parameter_DBA.Value03;
        this.LeadCurrencyIndicator = parmJSBS_Parameter_DBA.Value04;
        // Value05 to Value07 must map in the same order as in setDBAAttributes; text that is not a
        // number throws NumberFormatException here.
        this.MiddleRateToLeadCurrency = toBigDecimal(parmJSBS_Parameter_DBA.Value05);
        this.BuyingRateToLeadCurrency = toBigDecimal(parmJSBS_Parameter_DBA.Value06);
        this.SellingRateToLeadCurrency = toBigDecimal(parmJSBS_Parameter_DBA.Value07);
    } // end getDBAAttributes()

    /**
     * Puts the values into a parameter record (used when a list from the JAS is written into the
     * local database).
     */
    public void setDBAAttributes(JSBS_Parameter_DBA parmJSBS_Parameter_DBA)
    {
        this.setCommonDBAAttributes(parmJSBS_Parameter_DBA);
        parmJSBS_Parameter_DBA.ParameterName = CONST_PARAMETER_NAME;
        parmJSBS_Parameter_DBA.Value01 = this.ISOCurrencyCode;
        parmJSBS_Parameter_DBA.Value02 = this.LanguageCodeForLabelling;
        parmJSBS_Parameter_DBA.Value03 = this.CurrencyName;
        parmJSBS_Parameter_DBA.Value04 = this.LeadCurrencyIndicator;
        // toPlainString writes no exponent. For example, 1E-7 is stored as "0.0000001", which new
        // BigDecimal reads back to the same value.
        parmJSBS_Parameter_DBA.Value05 = this.MiddleRateToLeadCurrency.toPlainString();
        parmJSBS_Parameter_DBA.Value06 = this.BuyingRateToLeadCurrency.toPlainString();
        parmJSBS_Parameter_DBA.Value07 = this.SellingRateToLeadCurrency.toPlainString();
    } // end setDBAAttributes()

    /**
     * Surrounding spaces are dropped, so " 1.25 " gives 1.25. A blank string gives 0, and a null
     * parameter throws NullPointerException.
     */
    private static BigDecimal toBigDecimal(String parmValue)
    {
        if (parmValue.trim().length() == 0) return new BigDecimal(0);
        return new BigDecimal(parmValue.trim());
    } // end toBigDecimal()

} // end class JSBS_Currency_BO
