/*
 * Checks that the country, currency and frame-position business objects and their sets copy,
 * compare and sort correctly. Each test fills objects through small helpers, copies them into a
 * fresh object and expects isDifferent to be false. It then changes the order, one field or the
 * number of rows and expects isDifferent to turn true. The country test also edits a copied
 * element and copies the set back, so copying is checked in both directions.
 */
package js_base.bo;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class JSBS_BO_SetTest
{
    /**
     * Builds a country with only the two fields the sort uses; every other field keeps its
     * default.
     */
    private static JSBS_Country_BO country(String parmISOCode, String parmLanguage)
    {
        JSBS_Country_BO structBO = new JSBS_Country_BO();
        structBO.ISOCountryCode = parmISOCode;
        structBO.LanguageCodeForLabelling = parmLanguage;
        return structBO;
    }

    private static JSBS_Currency_BO currency(String parmLead, String parmISOCode, String parmLanguage)
    {
        JSBS_Currency_BO structBO = new JSBS_Currency_BO();
        structBO.LeadCurrencyIndicator = parmLead;
        structBO.ISOCurrencyCode = parmISOCode;
        structBO.LanguageCodeForLabelling = parmLanguage;
        return structBO;
    }

    /**
     * "DE" appears twice with different languages, so the sort has to fall back to the second key.
     */
    @Test
    public void countrySetCopiesComparesAndSorts()
    {
        JSBS_Country_BO_Set structSet = new JSBS_Country_BO_Set();
        structSet.vecRecordSet.addElement(country("DE", "en"));
        structSet.vecRecordSet.addElement(country("AT", "en"));
        structSet.vecRecordSet.addElement(country("DE", "de"));
        structSet.StatusCode = 2;
        JSBS_Country_BO_Set structCopy = new JSBS_Country_BO_Set();
        structCopy.copyFromJSBS_Country_BO_Set(structSet);
        assertEquals(2, structCopy.StatusCode);
        assertFalse(structCopy.isDifferent(structSet));
        // The copy must hold new objects, not the same references; otherwise editing the copy at
        // the end of the test would also change the original set.
        assertNotSame(structSet.vecRecordSet.elementAt(0), structCopy.vecRecordSet.elementAt(0));
        // Comparing with null is expected to report a difference, not to throw.
        assertTrue(structCopy.isDifferent(null));

        structCopy.sortByISOCountryCode_LanguageCodeForLabelling();
        // isDifferent compares row by row in order, so the same three countries in another order
        // count as different.
        assertTrue("same countries in another order", structCopy.isDifferent(structSet));
        String strOrder = "";
        for (Object objBO : structCopy.vecRecordSet)
            strOrder += ((JSBS_Country_BO) objBO).ISOCountryCode + "/" + ((JSBS_Country_BO) objBO).LanguageCodeForLabelling + " ";
        // The ISO code sorts first and the language second, so DE/de comes before DE/en.
        assertEquals("AT/en DE/de DE/en ", strOrder);

        ((JSBS_Country_BO) structCopy.vecRecordSet.elementAt(0)).CountryName = "Austria";
        // Copying back replaces both the order and the edited name in structSet, so the two sets
        // match again.
        structSet.copyFromJSBS_Country_BO_Set(structCopy);
        assertFalse(structSet.isDifferent(structCopy));
        structSet.vecRecordSet.removeElementAt(2);
        assertTrue(structSet.isDifferent(structCopy));
    }

    @Test
    public void currencySetCopiesComparesAndSortsByLeadIndicatorCodeAndLanguage()
    {
        JSBS_Currency_BO_Set structSet = new JSBS_Currency_BO_Set();
        structSet.vecRecordSet.addElement(currency("", "USD", "en"));
        structSet.vecRecordSet.addElement(currency("", "EUR", "en"));
        structSet.vecRecordSet.addElement(currency("", "EUR", "de"));
        structSet.vecRecordSet.addElement(currency("L", "CHF", "en"));
        JSBS_Currency_BO_Set structCopy = new JSBS_Currency_BO_Set();
        structCopy.copyFromJSBS_Currency_BO_Set(structSet);
        assertFalse(structCopy.isDifferent(structSet));

        structCopy.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
        String strOrder = "";
        for (Object objBO : structCopy.vecRecordSet)
            strOrder += ((JSBS_Currency_BO) objBO).ISOCurrencyCode + "/" + ((JSBS_Currency_BO) objBO).LanguageCodeForLabelling + " ";
        // Rows with an empty lead indicator come before "L", since "" sorts before any letter;
        // within the same indicator the code sorts first, then the language.
        assertEquals("EUR/de EUR/en USD/en CHF/en ", strOrder);
        assertTrue(structCopy.isDifferent(structSet));

        JSBS_Currency_BO structBO = (JSBS_Currency_BO) structSet.vecRecordSet.elementAt(0);
        JSBS_Currency_BO structOther = new JSBS_Currency_BO();
        structOther.copyFromJSBS_Currency_BO(structBO);
        structOther.MiddleRateToLeadCurrency = new BigDecimal("0.00");
        // A new BO's middle rate is expected to be numerically zero. "0.00" and "0" differ in
        // scale, so the comparison has to use compareTo rather than BigDecimal.equals.
        assertFalse("rates compare by value", structOther.isDifferent(structBO));
        structOther.SellingRateToLeadCurrency = new BigDecimal("1.1");
        assertTrue(structOther.isDifferent(structBO));
    }

    @Test
    public void framePositionCopiesAndComparesAllValues()
    {
        JSBS_FramePosition_BO structBO = new JSBS_FramePosition_BO();
        structBO.FrameClassName = "a.Frame";
        structBO.UserID = "user";
        structBO.PosX = 10;
        structBO.ColumnWidthArray03 = new String[] {"100", "50"};
        structBO.ObjectID = 4711;
        structBO.StatusCode = 3;
        JSBS_FramePosition_BO structCopy = new JSBS_FramePosition_BO();
        structCopy.copyFromJSBS_FramePosition_BO(structBO);
        // ObjectID is compared as a double with delta 0, so only an exact match passes.
        assertEquals(4711, structCopy.ObjectID, 0);
        assertEquals(3, structCopy.StatusCode);
        assertFalse(structCopy.isDifferent(structBO));
        structCopy.ColumnWidthArray03 = new String[] {"50", "100"};
        // The column-width array is compared element by element, so {"50","100"} differs from
        // {"100","50"}.
        assertTrue(structCopy.isDifferent(structBO));
        // Sharing the array again removes that difference, so the next assertion is decided by
        // FrameHeight alone.
        structCopy.ColumnWidthArray03 = structBO.ColumnWidthArray03;
        structCopy.FrameHeight = 1;
        assertTrue(structCopy.isDifferent(structBO));
    }
}
