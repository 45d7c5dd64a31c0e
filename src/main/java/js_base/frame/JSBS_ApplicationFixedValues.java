package js_base.frame;

/**
 * Fixed values of the library: internal codes and the symbolic names of their displayed texts
 * (supplementary texts in DisplayStrings.xml), at the same index.
 */
public class JSBS_ApplicationFixedValues
{
	/** VAT rules of a country: domestic, within the European Union, outside of it. */
	public static String[] arrayVAT_Rule_InternalCodes = {"1", "2", "3"};
	/**
	 * Matched to arrayVAT_Rule_InternalCodes by index, so both arrays need the same length and
	 * order. A code with no text at its index makes getDisplayedString fail with an index error.
	 */
	public static String[] arrayVAT_Rule_Displayed     = {"JSBS_VAT_Rule_Domestic", "JSBS_VAT_Rule_EU", "JSBS_VAT_Rule_NonEU"};

	/**
	 * The displayed text for the code; "" when the code is not in parmInternalCodes.
	 */
	public static String getDisplayedString(String parmInternalCode, String[] parmInternalCodes, String[] parmDisplayed, JSBS_StartFrame parmfrmCC) {
		for (int intIndex = 0; intIndex < parmInternalCodes.length; intIndex++) {
			// equals is called on the array element, so a null parmInternalCode gives "" instead
			// of an exception.
			if (parmInternalCodes[intIndex].equals(parmInternalCode))
				return (parmfrmCC.structJSBS_XML_DisplayStrings.getSupplementaryText(parmDisplayed[intIndex]));
			}
		return ("");
		} // getDisplayedString

} // JSBS_ApplicationFixedValues
