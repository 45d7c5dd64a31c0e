package js_base.bo;

import java.io.Serializable;
import java.text.Collator;

/**
 * BOSet class for Country_BO
 */
public class JSBS_Country_BO_Set extends JSBS_BO_Set implements Serializable {
	public void copyFromJSBS_Country_BO_Set(JSBS_Country_BO_Set p_JSBS_Country_BO_Set)
	{ int s;
	  int _i;
	  JSBS_Country_BO le_JSBS_Country_BO;
	  JSBS_Country_BO le1_JSBS_Country_BO;
		s= p_JSBS_Country_BO_Set.vecRecordSet.size();
		// Each element is copied into a new object, so later edits do not touch the source set.
		vecRecordSet.removeAllElements();
		for (_i=0;_i < s; _i++)
		{
			le_JSBS_Country_BO = (JSBS_Country_BO) p_JSBS_Country_BO_Set.vecRecordSet.elementAt(_i);
			le1_JSBS_Country_BO = new JSBS_Country_BO();
			le1_JSBS_Country_BO.copyFromJSBS_Country_BO(le_JSBS_Country_BO);
			vecRecordSet.addElement(le1_JSBS_Country_BO);
		}
		StatusCode = p_JSBS_Country_BO_Set.StatusCode;
		StatusMsg = p_JSBS_Country_BO_Set.StatusMsg;
		return;
	}

	public boolean isDifferent(JSBS_Country_BO_Set p_JSBS_Country_BO_Set)
	{
	  int s1;
	  int s2;
	  int _i;
	  JSBS_Country_BO le1_JSBS_Country_BO; 
	  JSBS_Country_BO le2_JSBS_Country_BO;
		if (p_JSBS_Country_BO_Set == null) return true;
		
		s1= vecRecordSet.size();
		s2= p_JSBS_Country_BO_Set.vecRecordSet.size();
		// Order matters: equal sets in different order count as different.
		if (s1 != s2) return true;
		for (_i=0; _i < s1;_i++)
		{
			le1_JSBS_Country_BO = (JSBS_Country_BO) vecRecordSet.elementAt(_i);
			le2_JSBS_Country_BO = (JSBS_Country_BO) p_JSBS_Country_BO_Set.vecRecordSet.elementAt(_i);
			if (le1_JSBS_Country_BO == null)
			{
				if (le2_JSBS_Country_BO != null) return true;
			}
			else
			{
				if (le1_JSBS_Country_BO.isDifferent(le2_JSBS_Country_BO)) return true;
			}
		}		
		return false;
	}
public void sortByISOCountryCode_LanguageCodeForLabelling()	
{
  int lowIndex; // lower bound of the range still to be sorted
  int highIndex; // upper bound of the range still to be sorted
  int lowerSortedIndex; // lowest index scanned by the backward pass
  int upperSortedIndex; // highest index scanned by the forward pass
  int _i1;
  JSBS_Country_BO s1_entity, s2_entity;
  int s; // taille du vecteur
  Collator _collator;

	lowIndex = 0; 
	// An empty or one-element set gives highIndex <= lowIndex and is left unchanged.
	s= vecRecordSet.size();
	highIndex= s-1;
	lowerSortedIndex= lowIndex; 
	upperSortedIndex= highIndex;
	_collator=Collator.getInstance();
	// 2 is Collator.TERTIARY, so case and accent differences still count when ordering codes.
	_collator.setStrength(2);
	while (lowIndex < highIndex) // Bidirectional bubble sort
	{
		// Forward pass: moves larger elements toward the end
		_i1= lowIndex+1;
		// highIndex restarts at lowIndex so a pass with no swap ends the outer loop; otherwise it
		// ends at the last swap position.
		upperSortedIndex= highIndex; highIndex= lowIndex;
		while (_i1<= upperSortedIndex)
		{
			s1_entity=(JSBS_Country_BO)vecRecordSet.elementAt(_i1-1);
			s2_entity=(JSBS_Country_BO)vecRecordSet.elementAt(_i1);
			// & binds tighter than |, so this swaps when the country code is greater, or when the
			// codes are equal and the labelling language is greater. Both operators evaluate every
			// comparison.
			if (_collator.compare(s1_entity.ISOCountryCode.trim(),s2_entity.ISOCountryCode.trim()) > 0
			  | _collator.compare(s1_entity.ISOCountryCode.trim(),s2_entity.ISOCountryCode.trim()) == 0
			  & _collator.compare(s1_entity.LanguageCodeForLabelling.trim(),s2_entity.LanguageCodeForLabelling.trim()) > 0)
			{
				vecRecordSet.setElementAt(s2_entity,_i1-1);
				vecRecordSet.setElementAt(s1_entity,_i1);
                highIndex=_i1;
			}
			_i1 = _i1+1;
		}
	    // Backward pass: moves smaller elements toward the beginning
		lowerSortedIndex= lowIndex; lowIndex= highIndex;
		// Scans back only from the last forward swap, since everything after it is already in
		// order.
		_i1= highIndex-1;
		while (_i1 >= lowerSortedIndex) 
		{
			s1_entity=(JSBS_Country_BO)vecRecordSet.elementAt(_i1);
			s2_entity=(JSBS_Country_BO)vecRecordSet.elementAt(_i1+1);
			if (_collator.compare(s1_entity.ISOCountryCode.trim(),s2_entity.ISOCountryCode.trim()) > 0
			  | _collator.compare(s1_entity.ISOCountryCode.trim(),s2_entity.ISOCountryCode.trim()) == 0
			  & _collator.compare(s1_entity.LanguageCodeForLabelling.trim(),s2_entity.LanguageCodeForLabelling.trim()) > 0)
			{
				vecRecordSet.setElementAt( s2_entity, _i1);
				vecRecordSet.setElementAt( s1_entity, _i1+1);
				lowIndex= _i1;
			}
			_i1 = _i1-1;
		}
	}	 
	return;
}

}
