/*
 * Tests the currency and country set classes against a database that each test rebuilds and fills
 * with parameter rows. Each row carries an object ID, a parameter name, a validity range, a change
 * time and its values. For most queries the test builds a fresh set, runs one select, and compares
 * the objects in vecRecordSet, usually through a helper that joins code and language. The
 * assertions fix three things: the sort order (code first, then language), which rows count as
 * valid on the work date or later, and StatusCode 2 with an empty vector when nothing matches.
 */
package js_base.bos;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Vector;

import js_base.JSBS_TestServices;
import js_base.bo.JSBS_Country_BO;
import js_base.bo.JSBS_Currency_BO;

import org.junit.Test;

/**
 * The work date is 2030-06-15: "past" rows ended in 2029, "future" ones start in 2031.
 */
public class JSBS_BOS_SetTest
{
    /**
     * The past range ends before the work date, so rows using it are never valid or future.
     */
    private static final String CONST_PAST_FROM = "2029-01-01", CONST_PAST_TILL = "2029-12-31";
    /**
     * CONST_TILL serves as the open end of every range that is still running.
     */
    private static final String CONST_NOW_FROM = "2030-01-01", CONST_FUTURE_FROM = "2031-01-01", CONST_TILL = "9999-12-31";

    /**
     * Joins "code/language " for each object and trims the last space, so an empty vector gives an
     * empty string; every element is cast to JSBS_Currency_BO.
     */
    private static String currencies(Vector parmRecordSet)
    {
        String strList = "";
        for (Object objBO : parmRecordSet)
            strList += ((JSBS_Currency_BO) objBO).ISOCurrencyCode + "/" + ((JSBS_Currency_BO) objBO).LanguageCodeForLabelling + " ";
        return strList.trim();
    }

    @Test
    public void currencySelectsHonourValidityCodeLanguageObjectAndChangeTime() throws Exception
    {
        Connection structDBCon = JSBS_TestServices.getEmptyDatabase();
        // The trailing values of this row are the rates read back at the end of the first select:
        // the first is the middle rate and the third the selling rate.
        JSBS_TestServices.insertParameter(structDBCon, 1, "ISOCurrencyCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 10:00:00",
                                          "EUR", "en", "Euro", "", "1.2345", "1.2", "1.3");
        JSBS_TestServices.insertParameter(structDBCon, 2, "ISOCurrencyCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 11:00:00",
                                          "EUR", "de", "Euro");
        // Object 3 gets two rows, one that has ended and one that starts after the work date, so
        // no USD row is valid now.
        JSBS_TestServices.insertParameter(structDBCon, 3, "ISOCurrencyCode", CONST_PAST_FROM, CONST_PAST_TILL, "2029-01-01 10:00:00",
                                          "USD", "en", "Old Dollar");
        JSBS_TestServices.insertParameter(structDBCon, 3, "ISOCurrencyCode", CONST_FUTURE_FROM, CONST_TILL, "2030-01-01 12:00:00",
                                          "USD", "en", "Dollar");
        JSBS_TestServices.insertParameter(structDBCon, 4, "ISOCurrencyCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 13:00:00",
                                          "CHF", "en", "Franc");
        // A country row in the same table; every currency select below must skip it by its
        // parameter name.
        JSBS_TestServices.insertParameter(structDBCon, 5, "ISOCountryCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 14:00:00",
                                          "CH", "en", "Switzerland");

        JSBS_Currency_BOS_Set structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectAllValid();
        assertEquals(0, structSet.StatusCode);
        // USD is missing because neither of its rows covers the work date, and CH because it is a
        // country; the order CHF, EUR/de, EUR/en puts element 2 on the EUR/en row with the rates.
        assertEquals("CHF/en EUR/de EUR/en", currencies(structSet.vecRecordSet));
        JSBS_Currency_BO structEUR = (JSBS_Currency_BO) structSet.vecRecordSet.elementAt(2);
        assertEquals("Euro", structEUR.CurrencyName);
        assertEquals(new BigDecimal("1.2345"), structEUR.MiddleRateToLeadCurrency);
        assertEquals(new BigDecimal("1.3"), structEUR.SellingRateToLeadCurrency);

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectAllValidAndFuture();
        // Adding future rows brings in only the 2031 USD row; the "Old Dollar" row stays out.
        assertEquals("CHF/en EUR/de EUR/en USD/en", currencies(structSet.vecRecordSet));

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectByISOCurrencyCode("EUR");
        // Both languages of the code come back, German before English.
        assertEquals("EUR/de EUR/en", currencies(structSet.vecRecordSet));

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectValidAndFutureByISOCurrencyCode("USD");
        // The ended 2029 row is dropped, so only the future "Dollar" row remains.
        assertEquals(1, structSet.vecRecordSet.size());
        assertEquals("Dollar", ((JSBS_Currency_BO) structSet.vecRecordSet.elementAt(0)).CurrencyName);

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectByLanguageCodeForLabelling("de");
        assertEquals("EUR/de", currencies(structSet.vecRecordSet));

        // The same set again: each select replaces the objects of the one before.
        structSet.selectValidAndFutureByLanguageCodeForLabelling("en");
        // The earlier German result is gone and only English rows remain, including the future
        // USD.
        assertEquals("CHF/en EUR/en USD/en", currencies(structSet.vecRecordSet));

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        // By object ID the validity range is ignored, and the ended 2029 row comes first.
        structSet.selectAllByObjectID(3);
        assertEquals(2, structSet.vecRecordSet.size());
        assertEquals("Old Dollar", ((JSBS_Currency_BO) structSet.vecRecordSet.elementAt(0)).CurrencyName);

        structSet = new JSBS_Currency_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectAllByChangedAt(Timestamp.valueOf("2030-01-01 11:00:00"), 2);
        // Three currency rows changed at or after 11:00 exist (EUR/de at 11:00, USD at 12:00, CHF
        // at 13:00); only the two earliest are expected, and the exact 11:00 row counts.
        assertEquals("EUR/de USD/en", currencies(structSet.vecRecordSet));

        structSet.selectByISOCurrencyCode("XXX");
        // An unknown code gives status 2 and also clears the objects left by the previous select
        // on this set.
        assertEquals(2, structSet.StatusCode);
        assertEquals(0, structSet.vecRecordSet.size());
    }

    @Test
    public void countrySelectsReturnSortedValidCountries() throws Exception
    {
        Connection structDBCon = JSBS_TestServices.getEmptyDatabase();
        // The two values after the name come back as VAT_Rule and PostalCountryCode.
        JSBS_TestServices.insertParameter(structDBCon, 1, "ISOCountryCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 10:00:00",
                                          "DE", "en", "Germany", "1", "D");
        JSBS_TestServices.insertParameter(structDBCon, 2, "ISOCountryCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 10:00:00",
                                          "AT", "en", "Austria", "2", "A");
        JSBS_TestServices.insertParameter(structDBCon, 3, "ISOCountryCode", CONST_NOW_FROM, CONST_TILL, "2030-01-01 10:00:00",
                                          "DE", "de", "Deutschland", "1", "D");
        // Object 3 also has an ended row, which valid selects must skip.
        JSBS_TestServices.insertParameter(structDBCon, 3, "ISOCountryCode", CONST_PAST_FROM, CONST_PAST_TILL, "2029-01-01 10:00:00",
                                          "DE", "de", "BRD", "1", "D");

        JSBS_Country_BOS_Set structSet = new JSBS_Country_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectAllValid();
        // AT/en, DE/de and DE/en are valid; the "BRD" row ended in 2029.
        assertEquals(3, structSet.vecRecordSet.size());
        JSBS_Country_BO structFirst = (JSBS_Country_BO) structSet.vecRecordSet.elementAt(0);
        assertEquals("AT Austria 2 A", structFirst.ISOCountryCode + " " + structFirst.CountryName + " " + structFirst.VAT_Rule + " " + structFirst.PostalCountryCode);
        // The second object is DE/de, because "de" sorts before "en" within the same code.
        assertEquals("de", ((JSBS_Country_BO) structSet.vecRecordSet.elementAt(1)).LanguageCodeForLabelling);

        structSet = new JSBS_Country_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectByISOCountryCode("DE");
        assertEquals(2, structSet.vecRecordSet.size());
        // "Deutschland" is first for the same reason.
        assertEquals("Deutschland", ((JSBS_Country_BO) structSet.vecRecordSet.elementAt(0)).CountryName);

        structSet = new JSBS_Country_BOS_Set(JSBS_TestServices.getMinParm(), structDBCon, true);
        structSet.selectAllByObjectID(3);
        // Both rows of object 3 are returned, the ended one included.
        assertEquals(2, structSet.vecRecordSet.size());

        structSet.selectByISOCountryCode("XX");
        assertEquals(2, structSet.StatusCode);
        assertEquals(0, structSet.vecRecordSet.size());
    }
}
