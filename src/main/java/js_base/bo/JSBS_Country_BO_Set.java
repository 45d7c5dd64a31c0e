/*
 * Holds a set of country business objects in the inherited record vector and supports three
 * operations on it. It can deep-copy another set, test whether two sets differ element by element,
 * and sort the set in place. Sorting is by ISO country code and then by labelling language code.
 */
package js_base.bo;

import java.io.Serializable;
import java.text.Collator;

/**
 * BOSet class for Country_BO
 */
public class JSBS_Country_BO_Set extends JSBS_BO_Set implements Serializable {
	/**
	 * Clears this set, then fills it with new copies of each country object from the parameter
	 * set, so later edits to one set do not touch the other's objects. The status code and message
	 * are copied last.
	 */
	public void copyFromJSBS_Country_BO_Set(JSBS_Country_BO_Set parmJSBS_Country_BO_Set)
	{ int intVectorSize;
	  int intVectorIndex;
	  JSBS_Country_BO locstructBO;
	  JSBS_Country_BO locstructBO_New;
		intVectorSize= parmJSBS_Country_BO_Set.vecRecordSet.size();
		vecRecordSet.removeAllElements();
		for (intVectorIndex=0;intVectorIndex < intVectorSize; intVectorIndex++)
		{
			locstructBO = (JSBS_Country_BO) parmJSBS_Country_BO_Set.vecRecordSet.elementAt(intVectorIndex);
			locstructBO_New = new JSBS_Country_BO();
			locstructBO_New.copyFromJSBS_Country_BO(locstructBO);
			vecRecordSet.addElement(locstructBO_New);
		}
		StatusCode = parmJSBS_Country_BO_Set.StatusCode;
		StatusMsg = parmJSBS_Country_BO_Set.StatusMsg;
		return;
	}

	/**
	 * Returns true when the parameter is null, the sizes differ, or any pair at the same index
	 * differs, so the same objects in another order count as different. For example, sets ordered
	 * [DE, AT] and [AT, DE] are different.
	 */
	public boolean isDifferent(JSBS_Country_BO_Set parmJSBS_Country_BO_Set)
	{
	  int intThisVectorSize;
	  int intParmVectorSize;
	  int intVectorIndex;
	  JSBS_Country_BO structThisJSBS_Country_BO; 
	  JSBS_Country_BO structParmJSBS_Country_BO;
		if (parmJSBS_Country_BO_Set == null) return true;
		
		intThisVectorSize= vecRecordSet.size();
		intParmVectorSize= parmJSBS_Country_BO_Set.vecRecordSet.size();
		if (intThisVectorSize != intParmVectorSize) return true;
		for (intVectorIndex=0; intVectorIndex < intThisVectorSize;intVectorIndex++)
		{
			structThisJSBS_Country_BO = (JSBS_Country_BO) vecRecordSet.elementAt(intVectorIndex);
			structParmJSBS_Country_BO = (JSBS_Country_BO) parmJSBS_Country_BO_Set.vecRecordSet.elementAt(intVectorIndex);
			if (structThisJSBS_Country_BO == null)
			{
				if (structParmJSBS_Country_BO != null) return true;
			}
			else
			{
				if (structThisJSBS_Country_BO.isDifferent(structParmJSBS_Country_BO)) return true;
			}
		}		
		return false;
	}
/**
 * Sorts in place with a bidirectional bubble sort, comparing trimmed codes through the
 * default-locale Collator. An empty or one-element set never enters the loop.
 */
public void sortByISOCountryCode_LanguageCodeForLabelling()	
{
  int lowIndex; // lower bound of the range still to be sorted
  int highIndex; // upper bound of the range still to be sorted
  int lowerSortedIndex; // lowest index scanned by the backward pass
  int upperSortedIndex; // highest index scanned by the forward pass
  int intIndex;
  JSBS_Country_BO struct1JSBS_Country_BO, struct2JSBS_Country_BO;
  int intVectorSize;
  Collator locCollator;

	lowIndex = 0; 
	intVectorSize= vecRecordSet.size();
	highIndex= intVectorSize-1;
	lowerSortedIndex= lowIndex; 
	upperSortedIndex= highIndex;
	locCollator=Collator.getInstance();
	// TERTIARY strength, so case and accent differences still count when ordering codes.
	locCollator.setStrength(Collator.TERTIARY);
	while (lowIndex < highIndex) // Bidirectional bubble sort
	{
		// Forward pass: moves larger elements toward the end
		intIndex= lowIndex+1;
		// highIndex starts at lowIndex and moves to the last swap position, so everything after it
		// is already in order. With no swap, the loop ends.
		upperSortedIndex= highIndex; highIndex= lowIndex;
		while (intIndex<= upperSortedIndex)
		{
			struct1JSBS_Country_BO=(JSBS_Country_BO)vecRecordSet.elementAt(intIndex-1);
			struct2JSBS_Country_BO=(JSBS_Country_BO)vecRecordSet.elementAt(intIndex);
			// & binds tighter than |, so this reads "country greater, or country equal and
			// language greater". Both operands are always evaluated.
			if (locCollator.compare(struct1JSBS_Country_BO.ISOCountryCode.trim(),struct2JSBS_Country_BO.ISOCountryCode.trim()) > 0
			  | locCollator.compare(struct1JSBS_Country_BO.ISOCountryCode.trim(),struct2JSBS_Country_BO.ISOCountryCode.trim()) == 0
			  & locCollator.compare(struct1JSBS_Country_BO.LanguageCodeForLabelling.trim(),struct2JSBS_Country_BO.LanguageCodeForLabelling.trim()) > 0)
			{
				vecRecordSet.setElementAt(struct2JSBS_Country_BO,intIndex-1);
				vecRecordSet.setElementAt(struct1JSBS_Country_BO,intIndex);
                highIndex=intIndex;
			}
			intIndex = intIndex+1;
		}
	    // Backward pass: moves smaller elements toward the beginning
		lowerSortedIndex= lowIndex; lowIndex= highIndex;
		intIndex= highIndex-1;
		while (intIndex >= lowerSortedIndex) 
		{
			struct1JSBS_Country_BO=(JSBS_Country_BO)vecRecordSet.elementAt(intIndex);
			struct2JSBS_Country_BO=(JSBS_Country_BO)vecRecordSet.elementAt(intIndex+1);
			if (locCollator.compare(struct1JSBS_Country_BO.ISOCountryCode.trim(),struct2JSBS_Country_BO.ISOCountryCode.trim()) > 0
			  | locCollator.compare(struct1JSBS_Country_BO.ISOCountryCode.trim(),struct2JSBS_Country_BO.ISOCountryCode.trim()) == 0
			  & locCollator.compare(struct1JSBS_Country_BO.LanguageCodeForLabelling.trim(),struct2JSBS_Country_BO.LanguageCodeForLabelling.trim()) > 0)
			{
				vecRecordSet.setElementAt( struct2JSBS_Country_BO, intIndex);
				vecRecordSet.setElementAt( struct1JSBS_Country_BO, intIndex+1);
				lowIndex= intIndex;
			}
			intIndex = intIndex-1;
		}
	}	 
	return;
}

}
