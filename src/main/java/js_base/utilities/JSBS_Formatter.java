package js_base.utilities;

import java.math.BigDecimal;

/**
 * The JSBS_Formatter class contains some external methods
 * needed for formatting different numeric types and for replacing
 * and packing/unpacking of character strings.
 *
 */

public class JSBS_Formatter 
{
 /**
 * It takes a given String and fills up the
 * left side with spaces, if required, so that
 * the decimal place before and after the comma are at least filled with the given
 * numbers of characters. <br>
 * If the length of the given String is larger than the 
 * required length, nothing will happen.
 * 
 * <br><br> If parmInput is null, an empty String will be supplied.
 *  
 * <br><br> @param parmInput the input to be checked and filled with spaces.
 * <br><br> @param parmDecimalPlacesBeforeComma <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  private static String expandToFinalLength(String parmInput,
                                            int    parmDecimalPlacesBeforeComma,
                                            int    parmDecimalPlacesAfterComma)
  {
    int    intFinalLength;
    String strFormattedString;
    String strBlank = " ";
    
    // Null gives "", while the public toFormattedString overloads return null for null input
    // before they call this method.
    if (parmInput == null)
    {
    	return "";
    }
    strFormattedString = parmInput;
    
    intFinalLength = 0;
    
    // Required width is places after the comma, plus 1 for the comma itself, plus places before
    // the comma. For example, before 5 and after 2 give 8, so "12,35" becomes "   12,35". Zero or
    // negative counts add nothing, and with 0 places after there is no comma position.
    if (parmDecimalPlacesAfterComma > 0) 
    {
      intFinalLength = parmDecimalPlacesAfterComma + 1;
    }// if (parmDecimalPlacesAfterComma > 0) 
    
    if (parmDecimalPlacesBeforeComma > 0) 
    {
      intFinalLength += parmDecimalPlacesBeforeComma;
    }// if (parmDecimalPlacesBeforeComma > 0) 
    
    // The string is only padded on the left and never truncated. A minus sign counts toward the
    // width, so "-12,35" already fills 6 of the 8 positions.
    while (strFormattedString.length() < intFinalLength)
    {
      strFormattedString = strBlank + strFormattedString;
    }// while (strFormattedString.length() < intFinalLength)
     
    return strFormattedString;
    
  }// expandToFinalLength(String parmInput,...)()

  
 /**
 * It takes a given BigDecimal and returns it as a String
 * rounded to the given number of places after the comma. <br>
 * 
 * <br><br> If parmInputValue is null, a null value will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(BigDecimal parmInputValue, 
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal locInput;

  	
  	// Null input returns null here, not "".
  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)
    
    // value is copied into a new BigDecimal
    locInput = new BigDecimal(0);
    // Adding to zero produces a new BigDecimal with a scale of at least 0. setScale below then
    // decides the final number of places.
    locInput = locInput.add(parmInputValue);
    
    // ROUND_HALF_UP rounds ties away from zero: 2.345 to 2 places gives 2.35, -2.345 gives -2.35,
    // and 2.5 to 0 places gives 3. Places beyond the value's own scale are filled with zeros, e.g.
    // 7 becomes "7.00".
    locInput = locInput.setScale(parmDecimalPlacesAfterComma, BigDecimal.ROUND_HALF_UP);
    
    String strFormattedString = locInput.toString().trim();
    
    // Only the decimal point is replaced, and no thousands grouping is added. For example, 1234.5
    // with ',' and 2 places gives "1234,50".
    strFormattedString = strFormattedString.replace('.', parmCommaCharacter);
    

    return strFormattedString;  

  }// public static String toFormattedString(BigDecimal parmInputValue, 
                                       //   char parmCommaCharacter,
                                       //   int  parmDecimalPlacesAfterComma)
 
  
  
 /**
 * It takes a given BigDecimal and returns it as a String
 * rounded to the given number of places after the comma. In addition
 * the returned String will be filled up with leading spaces, so that it
 * has at least as many characters before the comma as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> If parmInputValue is null, a null String will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmDecimalPlacesBeforeComma minimal number of characters before the comma  
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(BigDecimal parmInputValue, 
                                         int        parmDecimalPlacesBeforeComma,
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
    String strFormattedString;
    

  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    // Formatting happens first and padding second, so the comma and any sign count toward the
    // padded width.
    strFormattedString = JSBS_Formatter.toFormattedString(parmInputValue, parmCommaCharacter, parmDecimalPlacesAfterComma);
    
    // Padding uses both counts; see expandToFinalLength for the width calculation.
    strFormattedString = expandToFinalLength(strFormattedString,
                                             parmDecimalPlacesBeforeComma,
                                             parmDecimalPlacesAfterComma);
    return strFormattedString; 
  }// public static String toFormattedString(BigDecimal parmInputValue, 
                                        // int        parmDecimalPlacesBeforeComma,
                                        // char       parmCommaCharacter,
                                        // int        parmDecimalPlacesAfterComma)   
 
 /**
 * It takes a given Integer and returns it as a String. <br>
 * 
 * <br><br> If parmInputValue is null, a null String will be supplied.
 * With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * 
 */
  public static String toFormattedString(Integer parmInputValue)
  {

  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)
    
    String strFormattedString = parmInputValue.toString().trim();
    
    //
    //   variable strFormattedString will be returned an the end of the method.
    //
    return strFormattedString; 

  }// public static String toFormattedString(Integer parmInputValue)

 
 
  
 /**
 * It takes a given Integer and returns it as a String.
 * In addition the returned String will be filled up with leading spaces,
 * so that it has at least as many characters as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> If parmInputValue is null, a null String will be supplied.
 * With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal length of final string  
 * 
 */
 
  public static String toFormattedString(Integer parmInputValue, int parmDecimalPlacesBeforeComma)
  {
    String strFormattedString;
    
    
    if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    strFormattedString = JSBS_Formatter.toFormattedString(parmInputValue);
    
    // With 0 places after, the width equals parmDecimalPlacesBeforeComma, sign included. For
    // example, -42 with width 5 gives "  -42".
    strFormattedString = expandToFinalLength(strFormattedString,
                                             parmDecimalPlacesBeforeComma,
                                             0);
    return strFormattedString; 
  }// public static String toFormattedString(Integer parmInputValue, int parmDecimalPlacesBeforeComma)
 
  
 /**
 * It takes a given Integer and returns it as a String
 * with the given number of places after the comma. <br>
 * 
 * <br><br> If parmInputValue is null, a null String will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(Integer parmInputValue, 
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal locInput;

  	
  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)
    
    // value is packed into a BigDecimal and passed on to the main routine
    locInput = new BigDecimal(parmInputValue.intValue());
    
    // An int-based BigDecimal has scale 0, so 42 with ',' and 2 places becomes "42.00" before
    // replacement and "42,00" after.
    return toFormattedString(locInput, parmCommaCharacter, parmDecimalPlacesAfterComma);

  }// public static String toFormattedString(Integer parmInputValue, 
                                       //   char parmCommaCharacter,
                   
  
  
 /**
 * It takes a given Integer and returns it as a String
 * with the given number of places after the comma. In addition
 * the returned String will be filled up with leading spaces, so that it
 * has at least as many characters before the comma as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> If parmInputValue is null, a null String will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal number of characters before the comma  
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(Integer parmInputValue, 
                                         int        parmDecimalPlacesBeforeComma,
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal    locInput;
  
    if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    // Same conversion as above, followed by padding.
    locInput = new BigDecimal(parmInputValue.intValue());
 
    return toFormattedString(locInput, parmDecimalPlacesBeforeComma, 
                             parmCommaCharacter, parmDecimalPlacesAfterComma); 

  }// public static String toFormattedString(Integer parmInputValue, 
                                        // int        parmDecimalPlacesBeforeComma,
                                     //    char       parmCommaCharacter,       
    
 /**
 * It takes a given int and returns it as a String. <br>
 * 
 * <br><br> With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * 
 */
  public static String toFormattedString(int parmInputValue)
  {
  	Integer locInput;
  	
  	
  	// value is packed into an Integer and passed on to the main routine
  	locInput = new Integer(parmInputValue);
    // Boxing only; the result equals Integer.toString of the value and is never null.
    String strFormattedString = toFormattedString(locInput);
    
    return strFormattedString; 


  }//  public static String toFormattedString(int parmInputValue)
  
 /**
 * It takes a given int and returns it as a String.
 * In addition the returned String will be filled up with leading spaces,
 * so that it has at least as many characters as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal length of final string  
 * 
 */
  public static String toFormattedString(int parmInputValue, int parmDecimalPlacesBeforeComma)
  {
  	// value is packed into an Integer and passed on to the main routine   
    String strFormattedString = JSBS_Formatter.toFormattedString(parmInputValue);
    
    // A primitive input is never null, so padding always receives a string.
    strFormattedString = expandToFinalLength(strFormattedString,
                                             parmDecimalPlacesBeforeComma,
                                             0);
    return strFormattedString; 
  }// public static String toFormattedString(int parmInputValue, int parmDecimalPlacesBeforeComma)
  
 /**
 * It takes a given int and returns it as a String
 * with the given number of places after the comma. <br>
 * 
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(int parmInputValue, 
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal   locInput;
  	
  	
  	// value is packed into a BigDecimal and passed on to the main routine   
    locInput = new BigDecimal(parmInputValue);
    // 42 with ',' and 2 places gives "42,00". No null check is needed for a primitive.
    String strFormattedString = toFormattedString(locInput, parmCommaCharacter, parmDecimalPlacesAfterComma);
    
    return strFormattedString; 

  }//  public static String toFormattedString(int parmInputValue, 
                                         //char       parmCommaCharacter,
                                         //int        parmDecimalPlacesAfterComma)

 /**
 * It takes a given int and returns it as a String
 * with the given number of places after the comma. In addition
 * the returned String will be filled up with leading spaces, so that it
 * has at least as many characters before the comma as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal number of characters before the comma  
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(int  parmInputValue, 
                                         int  parmDecimalPlacesBeforeComma,
                                         char parmCommaCharacter,
                                         int  parmDecimalPlacesAfterComma)
  {
  	BigDecimal   locInput;
  
    locInput = new BigDecimal(parmInputValue);
 
    return toFormattedString(locInput, parmDecimalPlacesBeforeComma, 
                             parmCommaCharacter, parmDecimalPlacesAfterComma); 


  }// public static String toFormattedString(int  parmInputValue, 
                                       //  int  parmDecimalPlacesBeforeComma,
                                       //  char parmCommaCharacter,
                                       //  int  parmDecimalPlacesAfterComma)
  
   
 /**
 * It takes a given Short and returns it as a String. <br>
 * 
 * <br><br> If parmInputValue is null, a null String will be supplied.
 * With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * 
 */
  public static String toFormattedString(Short parmInputValue)
  {

  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    String strFormattedString = parmInputValue.toString().trim();

    return strFormattedString;  
  }// public static String toFormattedString(Short parmInputValue)

 
 
  
 /**
 * It takes a given Short and returns it as a String.
 * In addition the returned String will be filled up with leading spaces,
 * so that it has at least as many characters as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> If parmInputValue is null, a null String will be supplied.
 * With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal length of final string  
 * 
 */
 
  public static String toFormattedString(Short parmInputValue, int parmDecimalPlacesBeforeComma)
  {
    String strFormattedString;
    
    
    if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    // Short.toString output, then padded to parmDecimalPlacesBeforeComma characters.
    strFormattedString = JSBS_Formatter.toFormattedString(parmInputValue);
    
    strFormattedString = expandToFinalLength(strFormattedString,
                                             parmDecimalPlacesBeforeComma,
                                             0);
    return strFormattedString; 
  }// public static String toFormattedString(Short parmInputValue, int parmDecimalPlacesBeforeComma)
 
  
 /**
 * It takes a given Short and returns it as a String
 * with the given number of places after the comma. <br>
 * 
 * <br><br> If parmInputValue is null, a null String will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(Short parmInputValue, 
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal locInput;

  	
  	if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)
    
    // value is packed into a BigDecimal and passed on to the main routine
    locInput = new BigDecimal(parmInputValue.intValue());
    
    // Widened to int, so the value keeps scale 0 before rounding and formatting.
    return toFormattedString(locInput, parmCommaCharacter, parmDecimalPlacesAfterComma);

  }// public static String toFormattedString(Short parmInputValue, 
                                       //   char parmCommaCharacter,
                   
  
  
 /**
 * It takes a given Short and returns it as a String
 * with the given number of places after the comma. In addition
 * the returned String will be filled up with leading spaces, so that it
 * has at least as many characters before the comma as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> If parmInputValue is null, a null String will be supplied.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal number of characters before the comma  
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(Short parmInputValue, 
                                         int        parmDecimalPlacesBeforeComma,
                                         char       parmCommaCharacter,
                                         int        parmDecimalPlacesAfterComma)
  {
  	BigDecimal    locInput;
  
    if (parmInputValue == null)
    {
      return null;
    } // if (parmInputValue == null)     
    
    locInput = new BigDecimal(parmInputValue.intValue());
 
    return toFormattedString(locInput, parmDecimalPlacesBeforeComma, 
                             parmCommaCharacter, parmDecimalPlacesAfterComma); 

  }// public static String toFormattedString(Short parmInputValue, 
                                        // int        parmDecimalPlacesBeforeComma,
                                     //    char       parmCommaCharacter,       
    
 /**
 * It takes a given short and returns it as a String. <br>
 * 
 * <br><br> With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * 
 */
  public static String toFormattedString(short parmInputValue)
  {
  	Short locInput;
  	
  	
  	// value is packed into an Short and passed on to the main routine
  	locInput = new Short(parmInputValue);
    String strFormattedString = toFormattedString(locInput);
    
    return strFormattedString; 


  }//  public static String toFormattedString(short parmInputValue)
  
 /**
 * It takes a given short and returns it as a String.
 * In addition the returned String will be filled up with leading spaces,
 * so that it has at least as many characters as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
 * <br><br> With this method no further rounding will be performed.
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal length of final string  
 * 
 */
  public static String toFormattedString(short parmInputValue, int parmDecimalPlacesBeforeComma)
  {
  	// value is packed into an Short and passed on to the main routine   
    String strFormattedString = JSBS_Formatter.toFormattedString(parmInputValue);
    
    strFormattedString = expandToFinalLength(strFormattedString,
                                             parmDecimalPlacesBeforeComma,
                                             0);
    return strFormattedString; 
  }// public static String toFormattedString(short parmInputValue, int parmDecimalPlacesBeforeComma)
  
 /**
 * It takes a given short and returns it as a String
 * with the given number of places after the comma. <br>
 * 
  * <br><br> @param parmInputValue the value to be converted into a formatted String
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(short parmInputValue, 
                                         char  parmCommaCharacter,
                                         int   parmDecimalPlacesAfterComma)
  {
  	BigDecimal   locInput;
  	
  	
  	// value is packed into a BigDecimal and passed on to the main routine   
    locInput = new BigDecimal(parmInputValue);
    // The short is widened to int for the BigDecimal constructor, so it has scale 0.
    String strFormattedString = toFormattedString(locInput, parmCommaCharacter, parmDecimalPlacesAfterComma);
    
    return strFormattedString; 

  }//  public static String toFormattedString(short parmInputValue, 
                                         //char       parmCommaCharacter,
                                         //int        parmDecimalPlacesAfterComma)

 /**
 * It takes a given short and returns it as a String
 * with the given number of places after the comma. In addition
 * the returned String will be filled up with leading spaces, so that it
 * has at least as many characters before the comma as 
 * given in parmDecimalPlacesBeforeComma. <br><br>
 *
  * <br><br> @param parmInputValue the value to be converted into a formatted String
  * <br><br> @param parmDecimalPlacesBeforeComma minimal number of characters before the comma  
 * <br><br> @param parmCommaCharacter for instance '.' in the US. For the Italians it's ',' <br>
 * <br><br> @param parmDecimalPlacesAfterComma <br>
 * 
 */
  public static String toFormattedString(short  parmInputValue, 
                                         int  parmDecimalPlacesBeforeComma,
                                         char parmCommaCharacter,
                                         int  parmDecimalPlacesAfterComma)
  {
  	BigDecimal   locInput;
  
    locInput = new BigDecimal(parmInputValue);
 
    return toFormattedString(locInput, parmDecimalPlacesBeforeComma, 
                             parmCommaCharacter, parmDecimalPlacesAfterComma); 


  }// public static String toFormattedString(short  parmInputValue, 
                                       //  int  parmDecimalPlacesBeforeComma,
                                       //  char parmCommaCharacter,
                                       //  int  parmDecimalPlacesAfterComma)
                      
 /**
 * It takes a given String and returns another 
 * string where all appearances of parmStringToBeReplaced have been replaced
 * by parmReplacement.
 * <br><br> If parmStringToProcess is null, null will be returned.
 * If parmStringToBeReplaced is null or empty, parmStringToProcess will be returned unchanged.
 * If parmReplacement is null, an empty String will be used as replacement.
 * @param parmStringToProcess String to be checked and processed.
 * @param parmStringToBeReplaced .
 * @param parmReplacement new string to be replaced for parmStringToBeReplaced <br> 
 * 
 */
  public static String replaceAllSubstrings(String parmStringToProcess, 
                                            String parmStringToBeReplaced,
                                            String parmReplacement)
  {
    String strToBeReturned;
    String strLeftSide;
    String strRightSide;
    int    intSplitIndex;
    
    if (parmStringToProcess == null) return null;
    
    // An empty search string would be found at index 0 again and again and never consume input.
    // This guard returns early to prevent an endless loop.
    if (parmStringToBeReplaced == null || parmStringToBeReplaced.length() == 0) return parmStringToProcess;
    
    // A null replacement deletes each occurrence.
    if (parmReplacement == null) parmReplacement = "";
    
    
    strToBeReturned = "";
    strRightSide    = parmStringToProcess;
    
    
    do
    {
      // The search continues only in the text after the last match, so matches do not overlap and
      // inserted text is never rescanned. Replacing "a" with "aa" in "aa" gives "aaaa"; replacing
      // "aa" with "b" in "aaa" gives "ba".
      intSplitIndex = strRightSide.indexOf(parmStringToBeReplaced);
      
      //
      // set new string to be returned as old string filled with
      // replacement in place of the found string to be replaced
      //
      if (intSplitIndex >= 0) 
      {
        strLeftSide = strRightSide.substring(0, intSplitIndex);
        // Drops the matched text so the next search starts right after it.
        strRightSide = strRightSide.substring(intSplitIndex + parmStringToBeReplaced.length());
        strToBeReturned += strLeftSide + parmReplacement;
      }// if (intSplitIndex >= 0) 
      
    }// do 
        //
        // do all this until no more occurrences are found
        //
    while(intSplitIndex >= 0); 
    
    // Text after the last match, or the whole input if nothing matched, is appended unchanged.
    strToBeReturned += strRightSide;
    
    return strToBeReturned;
    
  }// public static String replaceAllSubstrings(String parmStringToProcess, 
                                          //  String parmStringToBeReplaced,
                                          //  String parmReplacement)

 /**
 * It takes a given array of Strings and returns all
 * elements in one String with a separator between each
 * element. <br>
 * 
 * <br><br> If parmStringArray is null or all its elements are null, an empty String will be supplied.
 * If parmDelimiter is null, "::" will be used.
 * @param parmStringArray array of String that is to be packed into a single string.
 * @param parmDelimiter  separator to be used for construction of the new String.
 * 
 
 */
  public static String packStringArray(String[] parmStringArray, String parmDelimiter)
  {
    String strToBeReturned;
    int    intArraySize;
    
    //
    // default processing if no array has been given
    //
    if (parmStringArray == null) return "";
    
    // A null delimiter falls back to "::" through the one-argument overload. An empty delimiter is
    // accepted and simply concatenates the elements.
    if (parmDelimiter == null) return packStringArray(parmStringArray);
    
    intArraySize   = parmStringArray.length;
    
    // This scan only decides the all-null case. An empty array also counts as all null and returns
    // "".
    boolean bolAllNull = true;
    for(int i=0; i < intArraySize; i++)
    {
      if (parmStringArray[i] != null) 
      {
        bolAllNull = false;
        break;
      }// if (parmStringArray[i] != null) 
    }// for(int i=0; i < intArraySize; i++)
    
    //
    //  if all elements of the array are null the 
    // out String will be left empty 
    //
    if (bolAllNull) return "";
    
   
      
    
    strToBeReturned = "";
    
    //
    // create new String := all elements from parmStringArray appended with parmDelimiter
    //
    for(int i=0; i < intArraySize; i++)
    {
      // A null element becomes an empty field but keeps its delimiters, so {"a", null, "b"} with
      // "::" gives "a::::b". Unpacking that returns "" in place of the null.
      if (parmStringArray[i] != null) 
      {
        strToBeReturned += parmStringArray[i];
      }// if (parmStringArray[i] != null) 
      
      //
      // if we have more elements, we add the separator
      //
      if (i < intArraySize - 1) 
      {
        // n elements give n-1 delimiters, with none after the last. Elements that themselves
        // contain the delimiter split into extra elements when unpacked.
        strToBeReturned += parmDelimiter;
      }// if (i < intArraySize - 1) 
    }// for(int i=0; i < intArraySize; i++)
    
    
    return strToBeReturned;
    
  }// public static String packStringArray(String[] parmStringArray, String parmDelimiter)
  
 /**
 * It takes a given array of Strings and returns all
 * all elements in one String with a separator between each
 * element. Separator to be used is "::".
 * <br><br> If parmStringArray is null, an empty String will be supplied.
 * @param parmStringArray array of String that is to be packed into a single string.
 * 
  */
  public static String packStringArray(String[] parmStringArray)
  {
    String strToBeReturned;
    String strStringsSeparator;
    
    
    
    strStringsSeparator = "::";
   
    strToBeReturned = packStringArray(parmStringArray, strStringsSeparator);
    
    return strToBeReturned;
      
  }// public static String packStringArray(String[] parmStringArray)
  
 /**
 * It takes a given packed String and returns its distributed components
 * in a String array, split at parmDelimiter. If parmDelimiter is null or empty,
 * "::" will be used.
 * <br><br> If parmPackedString is null, an array with one empty String is returned.
 * @param parmPackedString packed String that is to be split into its elements.
 * @param parmDelimiter  delimiter between the elements in the packed String.
 * @return array of Strings.
 
 */
  public static String[] unpackStringArray(String parmPackedString, String parmDelimiter)
  { 
    String[]     arrayToBeReturned;
    String       strToBeUnpacked;
    String       strLeftSide;
    int          intSplitIndex;
    int          intListLength;
    
    if (parmPackedString == null) 
    {
    	arrayToBeReturned    = new String[1];
      arrayToBeReturned[0] = "";
      return arrayToBeReturned;
    }// if (parmPackedString == null) 
    
    // An empty delimiter would be found at index 0 forever, so it falls back to "::" like null
    // does.
    if (parmDelimiter == null || parmDelimiter.length() == 0) return unpackStringArray(parmPackedString);
    
    //
    // check how many elements are there in the packed String
    //
    intListLength  = 1;
    // First pass: the element count is the number of delimiters plus 1. So "" gives 1 element,
    // "a::b" gives 2, and "a::b::" gives 3 with a last element of "".
    strToBeUnpacked = parmPackedString;
    do
    {
      intSplitIndex = strToBeUnpacked.indexOf(parmDelimiter);
      
      //
      //  if there is another delimiter we add one to the listlength
      //
      if (intSplitIndex >= 0) 
      {
       intListLength++;
       strToBeUnpacked = strToBeUnpacked.substring(intSplitIndex + parmDelimiter.length());
      }// if (intSplitIndex >= 0) 
    }// do
    while(intSplitIndex >= 0);
    
    // The array is sized from the count pass. The fill pass scans the same way, so both passes
    // agree on the number of fields.
    arrayToBeReturned = new String[intListLength];
    
    
    //
    // now start with the real unpacking process
    //
    strToBeUnpacked = parmPackedString;
    for(int i=0; i < intListLength; i++)
    {
      // Each delimiter closes one element. Overlapping delimiter characters split at the first
      // match: "a:::b" with "::" gives {"a", ":b"}.
      intSplitIndex = strToBeUnpacked.indexOf(parmDelimiter);
      
      //
      //  there are still delimiters left. so cut the leading part and make it
      // a part of the result array
      //
      if (intSplitIndex >= 0) 
      {
        strLeftSide = strToBeUnpacked.substring(0, intSplitIndex);
        arrayToBeReturned[i] = strLeftSide;
        strToBeUnpacked = strToBeUnpacked.substring(intSplitIndex + parmDelimiter.length());
      }
      else //enter else, if there is no delimiter left
          // we have reached the last element from the list
          // and just add this without any further checks
      {
        // Runs only on the final iteration, when no delimiter is left. It stores the remaining
        // text, which may be "", in the last slot.
        arrayToBeReturned[intListLength - 1] = strToBeUnpacked;
      }// if (intSplitIndex >= 0) 
    }// for(int i=0; i < intListLength; i++)
    
    //
    // final return to the caller
    //
    return arrayToBeReturned;
    
  }// public static String[] unpackStringArray(String parmPackedString, String parmDelimiter)
    
  
 /**
 * It takes a given packed String and returns its distributed components
 * in a String array, split at the delimiter "::".
 * <br><br> If parmPackedString is null, an array with one empty String is returned.
 * @param parmPackedString packed String that is to be split into its elements.
 * @return array of Strings.
 
 */

public static String[] unpackStringArray(String parmPackedString)
  { 
    String[]     arrayToBeReturned;
    String       strDelimiter; 
    
    strDelimiter = "::";
    
    // This delegation passes a non-empty delimiter, so the fallback at the top of the two-argument
    // version cannot recurse back here.
    arrayToBeReturned = unpackStringArray(parmPackedString, strDelimiter);
    
    //
    // final return to the caller
    //
    return arrayToBeReturned;
    
  }// public static String[] unpackStringArray(String parmPackedString)
                  
}// public class JSBS_Formatter
