package js_base.frame;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Entry rules per GUI element name. Parameterized rules (mandatory, minimum and maximum length,
 * minimum and maximum value, number of decimals) come from DisplayStrings.xml through
 * JSBS_XML_DisplayStrings.setEntryRule; elements that the application itself requires are named
 * in vecApplicationMandatoryGUIElements. Where no rule is given, there is no limit.
 */
public class JSBS_EntryRules
{
	/** Names of the GUI elements that the application requires to be filled. */
	public Vector vecApplicationMandatoryGUIElements = new Vector();
	/** One JSBS_EntryRule per GUI element name that has parameterized rules. */
	private Vector vecEntryRules = new Vector();

	/** The parameterized rules of one GUI element; null values mean no limit. */
	private static class JSBS_EntryRule {
		/**
		 * A null limit means no limit. bolMandatory is false unless set.
		 */
		String     strGUIElementName;
		boolean    bolMandatory;
		Integer    intMinimumLength;
		Integer    intMaximumLength;
		BigDecimal bdMinimumValue;
		BigDecimal bdMaximumValue;
		Integer    intNumberOfDecimals;
		}

	/**
	 * Sets (or replaces) the parameterized rules of the element.
	 */
	public void setEntryRule(String parmGUIElementName, boolean parmMandatory, Integer parmMinimumLength, Integer parmMaximumLength,
	                         BigDecimal parmMinimumValue, BigDecimal parmMaximumValue, Integer parmNumberOfDecimals) {
		// An element has at most one entry. A second call replaces every value, and passing null
		// removes an earlier limit.
		JSBS_EntryRule structEntryRule = getEntryRule(parmGUIElementName);
		if (structEntryRule == null) {
			structEntryRule = new JSBS_EntryRule();
			structEntryRule.strGUIElementName = parmGUIElementName;
			vecEntryRules.addElement(structEntryRule);
			}
		structEntryRule.bolMandatory        = parmMandatory;
		structEntryRule.intMinimumLength    = parmMinimumLength;
		structEntryRule.intMaximumLength    = parmMaximumLength;
		structEntryRule.bdMinimumValue      = parmMinimumValue;
		structEntryRule.bdMaximumValue      = parmMaximumValue;
		structEntryRule.intNumberOfDecimals = parmNumberOfDecimals;
		} // setEntryRule

	/**
	 * The rules of the element; a rule without limits when it has none.
	 */
	private JSBS_EntryRule getEntryRule(String parmGUIElementName) {
		for (int intIndex = 0; intIndex < vecEntryRules.size(); intIndex++) {
			JSBS_EntryRule structEntryRule = (JSBS_EntryRule)vecEntryRules.elementAt(intIndex);
			if (structEntryRule.strGUIElementName.equals(parmGUIElementName))
				return (structEntryRule);
			}
		// null when the element has no parameterized rules; getEntryRuleOrNoLimit turns that into
		// an empty rule.
		return (null);
		} // getEntryRule

	private JSBS_EntryRule getEntryRuleOrNoLimit(String parmGUIElementName) {
		JSBS_EntryRule structEntryRule = getEntryRule(parmGUIElementName);
		// A new empty rule each time, not stored, so reading never adds entries to vecEntryRules.
		if (structEntryRule == null)
			return (new JSBS_EntryRule());
		return (structEntryRule);
		}

	public boolean checkApplicationMandatory(String parmGUIElementName) {
		// Vector.contains compares with equals, so names must match exactly, case included.
		return (vecApplicationMandatoryGUIElements.contains(parmGUIElementName));
		}

	public boolean checkParameterizedMandatory(String parmGUIElementName) {
		return (getEntryRuleOrNoLimit(parmGUIElementName).bolMandatory);
		}

	public boolean checkMandatory(String parmGUIElementName) {
		// Either source makes the element mandatory. A parameterized false cannot lift an
		// application requirement.
		return (checkApplicationMandatory(parmGUIElementName) || checkParameterizedMandatory(parmGUIElementName));
		}

	public Integer getMinimumLength(String parmGUIElementName) {
		return (getEntryRuleOrNoLimit(parmGUIElementName).intMinimumLength);
		}

	public Integer getMaximumLength(String parmGUIElementName) {
		return (getEntryRuleOrNoLimit(parmGUIElementName).intMaximumLength);
		}

	public boolean checkMinimumLength(String parmGUIElementName, int parmLength) {
		Integer intMinimumLength = getMinimumLength(parmGUIElementName);
		// The bounds are inclusive: with minimum length 3, length 3 passes and 2 fails.
		return (intMinimumLength == null || parmLength >= intMinimumLength.intValue());
		}

	public boolean checkMaximumLength(String parmGUIElementName, int parmLength) {
		Integer intMaximumLength = getMaximumLength(parmGUIElementName);
		return (intMaximumLength == null || parmLength <= intMaximumLength.intValue());
		}

	public boolean checkLengthRange(String parmGUIElementName, int parmLength) {
		return (checkMinimumLength(parmGUIElementName, parmLength) && checkMaximumLength(parmGUIElementName, parmLength));
		}

	public BigDecimal getMinimumValue(String parmGUIElementName) {
		return (getEntryRuleOrNoLimit(parmGUIElementName).bdMinimumValue);
		}

	public BigDecimal getMaximumValue(String parmGUIElementName) {
		return (getEntryRuleOrNoLimit(parmGUIElementName).bdMaximumValue);
		}

	public boolean checkMinimumValue(String parmGUIElementName, BigDecimal parmValue) {
		BigDecimal bdMinimumValue = getMinimumValue(parmGUIElementName);
		// compareTo ignores scale, so 5.00 meets a minimum of 5. parmValue must not be null.
		return (bdMinimumValue == null || parmValue.compareTo(bdMinimumValue) >= 0);
		}

	public boolean checkMaximumValue(String parmGUIElementName, BigDecimal parmValue) {
		BigDecimal bdMaximumValue = getMaximumValue(parmGUIElementName);
		return (bdMaximumValue == null || parmValue.compareTo(bdMaximumValue) <= 0);
		}

	public boolean checkMinimumValue(String parmGUIElementName, int parmValue) {
		return (checkMinimumValue(parmGUIElementName, new BigDecimal(parmValue)));
		}

	public boolean checkMaximumValue(String parmGUIElementName, int parmValue) {
		return (checkMaximumValue(parmGUIElementName, new BigDecimal(parmValue)));
		}

	/**
	 * Within minimum and maximum value, and for decimal numbers not more decimals than allowed.
	 */
	public boolean checkValueRange(String parmGUIElementName, BigDecimal parmValue) {
		return (checkMinimumValue(parmGUIElementName, parmValue) && checkMaximumValue(parmGUIElementName, parmValue)
		        && checkNumberOfDecimals(parmGUIElementName, parmValue));
		}

	public boolean checkValueRange(String parmGUIElementName, int parmValue) {
		// An int has no decimals, so only the value range is checked.
		return (checkMinimumValue(parmGUIElementName, parmValue) && checkMaximumValue(parmGUIElementName, parmValue));
		}

	/**
	 * The number of decimals allowed; 2 (as in JSBS_GUIServices' display) when none is given.
	 */
	public int getNumberOfDecimals(String parmGUIElementName) {
		// The default 2 applies to this getter only. checkNumberOfDecimals puts no limit when none
		// is given.
		Integer intNumberOfDecimals = getEntryRuleOrNoLimit(parmGUIElementName).intNumberOfDecimals;
		if (intNumberOfDecimals == null)
			return (2);
		return (intNumberOfDecimals.intValue());
		}

	/**
	 * True when the value has no more decimals than given for the element (trailing zeros do not
	 * count), or when none are given.
	 */
	public boolean checkNumberOfDecimals(String parmGUIElementName, BigDecimal parmValue) {
		if (getEntryRuleOrNoLimit(parmGUIElementName).intNumberOfDecimals == null)
			return (true);
		// 1.50 becomes 1.5 with scale 1, so it passes with 1 decimal allowed. 100 becomes 1E+2
		// with scale -2, so whole numbers pass any limit of 0 or more.
		return (parmValue.stripTrailingZeros().scale() <= getNumberOfDecimals(parmGUIElementName));
		}

} // JSBS_EntryRules
