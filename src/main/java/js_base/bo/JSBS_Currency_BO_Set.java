/*
 * Holds a set of currency business objects in the inherited vector vecRecordSet and offers a copy,
 * a comparison and an in-place sort over it. copyFromJSBS_Currency_BO_Set replaces this set's
 * records with new objects filled from the source and takes over StatusCode and StatusMsg.
 * isDifferent compares both vectors position by position, so the same records in another order
 * count as different. Sorting one of two equal sets can therefore make isDifferent report a
 * difference.
 */
package js_base.bo;

import java.io.Serializable;
import java.text.Collator;

public class JSBS_Currency_BO_Set
  extends JSBS_BO_Set
  implements Serializable
{
    /**
     * The parameter must not be null, because its vector size is read first. The old records are
     * dropped, so afterwards this set holds as many records as the source, in the same order.
     */
    public void copyFromJSBS_Currency_BO_Set(JSBS_Currency_BO_Set parmJSBS_Currency_BO_Set)
    {
        int locintVectorSize;

        locintVectorSize = parmJSBS_Currency_BO_Set.vecRecordSet.size();
        this.vecRecordSet.removeAllElements();
        for (int locintVectorIndex = 0; locintVectorIndex < locintVectorSize; locintVectorIndex++) {
            JSBS_Currency_BO locstructBO;
            JSBS_Currency_BO locstructBO_New;

            locstructBO = (JSBS_Currency_BO)parmJSBS_Currency_BO_Set.vecRecordSet.elementAt(locintVectorIndex);
            // Each record goes into a newly created object, so the two sets never share record
            // objects.
            locstructBO_New = new JSBS_Currency_BO();
            locstructBO_New.copyFromJSBS_Currency_BO(locstructBO);
            this.vecRecordSet.addElement(locstructBO_New);
        }
        // The status code and message are copied along with the records, so the copy reports the
        // same status as its source.
        this.StatusCode = parmJSBS_Currency_BO_Set.StatusCode;
        this.StatusMsg = parmJSBS_Currency_BO_Set.StatusMsg;

        return;
    } // end copyFromJSBS_Currency_BO_Set()

    /**
     * Returns true at the first difference: a null argument, a different record count, or a
     * position whose records differ. Two nulls at one position count as equal, and a null here
     * against a non-null record counts as different. Example: [USD, EUR] against [EUR, USD] gives
     * true at position 0.
     */
    public boolean isDifferent(JSBS_Currency_BO_Set parmJSBS_Currency_BO_Set)
    {
        int intThisVectorSize;
        int intParmVectorSize;

        if (parmJSBS_Currency_BO_Set == null) {
            return true;
        }
        intThisVectorSize = this.vecRecordSet.size();
        intParmVectorSize = parmJSBS_Currency_BO_Set.vecRecordSet.size();
        if (intThisVectorSize != intParmVectorSize) {
            return true;
        } else {
            for (int intVectorIndex = 0; intVectorIndex < intThisVectorSize; intVectorIndex++) {
                JSBS_Currency_BO structThisJSBS_Currency_BO;
                JSBS_Currency_BO structParmJSBS_Currency_BO;

                structThisJSBS_Currency_BO = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intVectorIndex);
                structParmJSBS_Currency_BO = (JSBS_Currency_BO)parmJSBS_Currency_BO_Set.vecRecordSet.elementAt(intVectorIndex);
                if (structThisJSBS_Currency_BO == null) {
                    if (structParmJSBS_Currency_BO != null) {
                        return true;
                    }
                } else if (structThisJSBS_Currency_BO.isDifferent(structParmJSBS_Currency_BO)) {
                    return true;
                }
            }

            // Reached only when every position matched, which includes two empty sets.
            return false;
        }
    } // end isDifferent()

    /**
     * Sorts in place with bidirectional bubble passes. Each pass shrinks the unsorted range to its
     * last swap. Only strictly out-of-order pairs are swapped, so records with equal keys keep
     * their order. An empty or one-record vector never enters the loop, because the upper bound
     * starts at -1 or 0.
     */
    public void sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling()
    {
        int intLowestSortedIndicator;
        int intHighestSortedIndicator;
        int intLowerAlreadySortedIndex;
        int intUpperAlreadySortedIndex;
        Collator locCollator;

        intLowestSortedIndicator = 0;
        intHighestSortedIndicator = this.vecRecordSet.size() - 1;
        intLowerAlreadySortedIndex = intLowestSortedIndicator;
        intUpperAlreadySortedIndex = intHighestSortedIndicator;

        // The collator uses the default locale, and TERTIARY strength makes case count, so "usd"
        // and "USD" are different keys.
        locCollator = Collator.getInstance();
        locCollator.setStrength(Collator.TERTIARY);

        // Example with equal indicators and languages and ISO codes USD, CHF, EUR: the upward pass
        // swaps twice to CHF, EUR, USD and sets the upper bound to 2. The downward pass swaps
        // nothing, so the lower bound also becomes 2 and the loop ends.
        while (intLowestSortedIndicator < intHighestSortedIndicator) {
            // Positions above the previous upward pass's last swap are already final, so this pass
            // stops there.
            intUpperAlreadySortedIndex = intHighestSortedIndicator;
            // Reset to the lower bound so that a pass without swaps makes the bounds meet and ends
            // the loop.
            intHighestSortedIndicator = intLowestSortedIndicator;
            for (int intIndex = intLowestSortedIndicator + 1; intIndex <= intUpperAlreadySortedIndex; intIndex++) {
                JSBS_Currency_BO struct1JSBS_Currency_BO;
                JSBS_Currency_BO struct2JSBS_Currency_BO;
                boolean bolOutOfOrder;

                struct1JSBS_Currency_BO = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intIndex - 1);
                struct2JSBS_Currency_BO = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intIndex);

                // true if the pair is out of order by lead-currency indicator, then ISO code, then language code
                bolOutOfOrder = locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) > 0 |
                                locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.ISOCurrencyCode.trim(), struct2JSBS_Currency_BO.ISOCurrencyCode.trim()) > 0 |
                                locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.ISOCurrencyCode.trim(), struct2JSBS_Currency_BO.ISOCurrencyCode.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.LanguageCodeForLabelling.trim(), struct2JSBS_Currency_BO.LanguageCodeForLabelling.trim()) > 0;
                if (bolOutOfOrder) {
                    this.vecRecordSet.setElementAt(struct2JSBS_Currency_BO, intIndex - 1);
                    this.vecRecordSet.setElementAt(struct1JSBS_Currency_BO, intIndex);
                    // The last swap position becomes the new upper bound.
                    intHighestSortedIndicator = intIndex;
                }
            } // end "for" -- highest part of valid sort

            // Marks where the sorted bottom begins, so the downward pass stops there.
            intLowerAlreadySortedIndex = intLowestSortedIndicator;
            // Starts at the upper bound so that a downward pass without swaps ends the loop.
            intLowestSortedIndicator = intHighestSortedIndicator;
            for (int intIndex = intHighestSortedIndicator - 1; intIndex >= intLowerAlreadySortedIndex; intIndex--) {
                JSBS_Currency_BO struct1JSBS_Currency_BO;
                JSBS_Currency_BO struct2JSBS_Currency_BO;
                boolean bolOutOfOrder;

                struct1JSBS_Currency_BO = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intIndex);
                struct2JSBS_Currency_BO = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intIndex + 1);

                // Same test as in the upward pass. Because & binds tighter than |, this reads A |
                // (B & C) | (B & D & E). Example: ("", "USD", "de") against ("", "EUR", "en")
                // gives true through the ISO code, and the pair is swapped.
                bolOutOfOrder = locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) > 0 |
                                locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.ISOCurrencyCode.trim(), struct2JSBS_Currency_BO.ISOCurrencyCode.trim()) > 0 |
                                locCollator.compare(struct1JSBS_Currency_BO.LeadCurrencyIndicator.trim(), struct2JSBS_Currency_BO.LeadCurrencyIndicator.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.ISOCurrencyCode.trim(), struct2JSBS_Currency_BO.ISOCurrencyCode.trim()) == 0 & locCollator.compare(struct1JSBS_Currency_BO.LanguageCodeForLabelling.trim(), struct2JSBS_Currency_BO.LanguageCodeForLabelling.trim()) > 0;
                if (bolOutOfOrder) {
                    this.vecRecordSet.setElementAt(struct2JSBS_Currency_BO, intIndex);
                    this.vecRecordSet.setElementAt(struct1JSBS_Currency_BO, intIndex + 1);
                    // The last swap position becomes the new lower bound, because everything below
                    // it is in order.
                    intLowestSortedIndicator = intIndex;
                }
            } // end "for" -- lowest part of valid sort
        } // end "while"

        return;
    } // end sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling()


} // end class JSBS_Currency_BO_Set()
