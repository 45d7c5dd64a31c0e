package js_base.structures;

import java.awt.Color;
import java.util.GregorianCalendar;

import javax.swing.border.EtchedBorder;

/**
 * This class represents a parameter set to be used among others in the JSBS
 * framework and by the JSBS_... objects delivered with the framework.
 */
public class JSBS_UniversalParameters
	implements JSBS_UniversalParameters_Constants
{
	
	/**
	 * Starts as CONST_OK, which is 0.
	 */
	public int                 StatusCode                   = CONST_OK;
	/**
	 * Defaults to the login name the JVM reports in the "user.name" system property.
	 */
	public String              strUserName                  = System.getProperty("user.name");
	public int                 intClientID                  = 0;
	/**
	 * A new GregorianCalendar holds the current date and time, so the work date defaults to the
	 * moment this object is built.
	 */
	public GregorianCalendar   calWorkDate                  = new GregorianCalendar();
	public String              strLanguageCode              = "";
	public String              strPreferredCurrency         = "";
	public String              strLeadCurrency              = "";
	/**
	 * "." stays in place only when no individual or built-in definition matches the language code.
	 */
	public String              strLanguageDependantDecimalPoint  = ".";
	public String              strDirectorySeparator        = "";
	public String              strApplicationDirectoryName  = "";
	public String              strTextElementsDirectoryName = "";
	public String              strGraphicElementsDirectoryName = "";
  
	public String              strHelpElementsDirectoryName  = "";
	public String              strFormsElementsDirectoryName  = "";
  
	public String              strConnectionsDirectoryName  = "";
	public String              strApplicationName           = "";
  
	public Color               clrNormalBackground          = new Color( 0x01FFFFFF );
	public Color               clrErrorBackground           = new Color( 0x01FE6464 );
  
	/**
	 * Each parameter object creates its own border and color instances.
	 */
	public EtchedBorder        bdrMandatoryBorder           = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x00646464 ), new Color( 0x01FE6464 ) );
	public EtchedBorder        bdrOptionalBorder            = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x00646464 ), new Color( 0x01FFFFFF ) );
	public EtchedBorder        bdrSelectedBorder            = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x09FF14BF ), new Color( 0x09FF14BF ) );
	public EtchedBorder        bdrPanelBorder1              = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x000000FF ), new Color( 0x000000FF ) );
	public EtchedBorder        bdrPanelBorder2              = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x00000000 ), new Color( 0x00000000 ) );
    public EtchedBorder        bdrEnterTriggeredButtonBorder   = new EtchedBorder(EtchedBorder.LOWERED, new Color( 0x0000FF00 ), new Color( 0x0000FF00 ) );
  
 /***
 * Constructor.
 * <br><br/> @param parmLanguageCode a two letter language code, such as "en" or "de"
 */
	public JSBS_UniversalParameters(String parmLanguageCode)
	{
		super();
		// Order matters: buildDirectoryNames sets strDirectorySeparator and
		// strApplicationDirectoryName, and the language-dependent step appends to both. If the
		// calls were swapped, the text directory would be built from two empty strings, e.g.
		// "TEXT.en" instead of "<app dir>TEXT.en<sep>".
		buildDirectoryNames();
		buildLanguageDependantDirectoryNames(parmLanguageCode);
		setLanguageDependantDecimalPoint(parmLanguageCode);
    
	}//public JSBS_UniversalParameters(String parmLanguageCode)

 /***
 * Constructor.
 * <br><br/> @param parmLanguageCode a two letter language code, such as "en" or "de"
 * <br><br/> @param parmIndividualDefinitions an array of language combinations and an individual
 * decimal point to be used for each case. If the decimal point for the language given in
 * argument parmLanguageCode will be found in the array, then it will be selected as the 
 * decimal point for following calculation. If the decimal point for the language given in
 * argument parmLanguageCode will NOT be found in the array, then the standard decimal point
 * for the given language will be selected.
 */
	public JSBS_UniversalParameters(String        parmLanguageCode, 
                                  String[][]    parmIndividualDefinitions)
	{
		super();
		// Same order as in the one-argument constructor, for the same reason.
		buildDirectoryNames();
		buildLanguageDependantDirectoryNames(parmLanguageCode);
		setLanguageDependantDecimalPoint(parmLanguageCode, parmIndividualDefinitions);
    
	}// public JSBS_UniversalParameters(String        parmLanguageCode,...
  
  
/***
 * This method builds most directory names. 
 */
	public void buildDirectoryNames()
	{
		// Platform separator from the JVM, e.g. "/" on Unix-like systems and "\" on Windows.
		strDirectorySeparator = System.getProperty("file.separator");
    
		// "user.dir" is the JVM's working directory, so every directory name depends on where the
		// program was started. For example, "/opt/app" gives "/opt/app/" here and
		// "/opt/app/GRAPHICS/" below.
		strApplicationDirectoryName = System.getProperty("user.dir") + strDirectorySeparator;
    
		strGraphicElementsDirectoryName = strApplicationDirectoryName + CONST_GRAPHICS_SUBDIRECTORY_NAME + strDirectorySeparator;
    
		strHelpElementsDirectoryName = strApplicationDirectoryName + CONST_HELP_SUBDIRECTORY_NAME + strDirectorySeparator;
    
		strFormsElementsDirectoryName = strApplicationDirectoryName + CONST_FORMS_SUBDIRECTORY_NAME + strDirectorySeparator;
    
		strConnectionsDirectoryName = strApplicationDirectoryName + CONST_CONNECTIONS_SUBDIRECTORY_NAME + strDirectorySeparator;

	}// public void buildDirectoryNames()


/***
 * This method builds all the language dependant directory names and it must be called after
 * the language is received from the user profile.
 * 
 * <br><br/> @param parmstrLanguageCode a two letter language code, such as "en" or "de"
 */
	public void buildLanguageDependantDirectoryNames(String parmstrLanguageCode)
	{
		// parmstrLanguageCode must not be null, or trim() throws NullPointerException. The trimmed
		// code is also stored as strLanguageCode.
		strLanguageCode = parmstrLanguageCode.trim();
    
		strTextElementsDirectoryName    = strApplicationDirectoryName + CONST_TEXT_SUBDIRECTORY_NAME;
		// With an empty language code the directory is plain "<app dir>TEXT<sep>". With "de" it
		// becomes "<app dir>TEXT.de<sep>".
		if (strLanguageCode.length() > 0)
		{
			strTextElementsDirectoryName += "." + strLanguageCode;
		}

		// add a file separator to the end of the directory name and we finished
		strTextElementsDirectoryName += strDirectorySeparator;

 
	}// public void buildLanguageDependantDirectoryNames(String strLanguageCode)
  
  
/** 
  * <br> This method defines the decimal point character used by decimal numbers for a given language. </br> <br> The returned
  * character will be found in this.strLanguageDependantDecimalPoint. </br> 
  * Attention: The first array entry whose language code starts with parmstrLanguageCode
  * will be taken. For example, if we have the following array and the language code
  * to be compared is "en", the search algorithm will find 'en' and not take 'en_US'.
  *       strTestArray[0][0] = "en";   strTestArray[0][1] = ".";
  *       strTestArray[1][0] = "en_US"; strTestArray[1][1] = ",";
    * <br><br/> @param parmstrLanguageCode a two letter language code, such as "en" or "de".
  * <br><br/> @param parmIndividualDefinitions an array of language combinations and an individual
  * decimal point to be used for each case. If the decimal point for the language given in
  * argument parmstrLanguageCode will be found in the array, then it will be selected as the 
  * decimal point for following calculation. If the decimal point for the language given in
  * argument parmstrLanguageCode will NOT be found in the array, then the standard decimal point 
  * for the given language will be selected.
  *
  */
  
	public void setLanguageDependantDecimalPoint (String        parmstrLanguageCode, 
                                                String[][]    parmIndividualDefinitions)
	{
		boolean          bolDone;
		String[]         arrayCombination;
		String           strLanguageCodeInArray;
		int              intArraySize;
		int              intArrayIndex;
		String[][]       arrayPredefinedDefinitions =
			            {
		                {"de", ","},
		                {"en", "."},
		              };
  
		// An empty code would prefix-match every row (indexOf("") is 0), so it matches none and the
		// decimal point stays as it is.
		if (parmstrLanguageCode.length() < 1)
			return;

		// parmIndividualDefinitions must not be null, but it may be empty. An empty array falls
		// straight through to the built-in table.
		intArraySize = parmIndividualDefinitions.length;
    for (intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++)
    {
    	bolDone          = false;
    	arrayCombination = parmIndividualDefinitions[intArrayIndex];
    	// Rows with fewer than two entries carry no decimal point and are skipped. Extra entries
    	// beyond the second are ignored.
    	if (arrayCombination.length > 1) 
    	{
    		strLanguageCodeInArray = arrayCombination[0];
    		// This is a prefix match: indexOf(...) == 0 means the array entry starts with the
    		// given code. "en" therefore matches both "en" and "en_US", and the first row in array
    		// order wins. A null code or a null first entry throws NullPointerException.
    		if (strLanguageCodeInArray.indexOf(parmstrLanguageCode) == 0)
    		{
    			this.strLanguageDependantDecimalPoint = arrayCombination[1];
    			bolDone = true;
    		}
    	}// if (arrayCombination.length > 1)
      
      // if we have found a combination we return immediately
    	if (bolDone)
    	{
    		// Individual definitions take precedence, so the built-in table is never consulted
    		// after a match here.
    		return;
    	}
    }//for (intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++)

  // if we have not found a suitable decimal point above, we take the most 
  // common defaults
    intArraySize = arrayPredefinedDefinitions.length;
    // The built-in table knows only "de" (",") and "en" ("."). For any other code,
    // strLanguageDependantDecimalPoint keeps its previous value, which is "." on a new object.
    for (intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++)
    {
    	bolDone          = false;
    	arrayCombination = arrayPredefinedDefinitions[intArrayIndex];
    	if (arrayCombination.length > 1) 
    	{
    		strLanguageCodeInArray = arrayCombination[0];
    		if (strLanguageCodeInArray.indexOf(parmstrLanguageCode) == 0)
    		{
    			this.strLanguageDependantDecimalPoint = arrayCombination[1];
    			bolDone = true;
    		}
    	}// if (arrayCombination.length > 1)
      
            // if we have found a combination we return immediately
    	if (bolDone)
    	{
    		return;
    	}
    }//for (intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++)    
  
       
		// Reached only when nothing matched. The field is left unchanged, so a second call with an
		// unknown code keeps the result of the first call.
		return;
    
	} // public void setLanguageDependantDecimalPoint (String        parmstrLanguageCode, 
    
    
  /**
  * <br> This method uses internal default values for defining the decimal point
  * (a language dependant character string) and its result depends 
  * only on the language.
  */
 
	public void setLanguageDependantDecimalPoint(String        parmstrLanguageCode)
	{
 		// An empty individual table makes only the built-in "de"/"en" defaults apply.
 		String[][] arrayIndividualDefinitions = {};
  
		setLanguageDependantDecimalPoint(parmstrLanguageCode, arrayIndividualDefinitions);
    
		return;
  
	} // public void setLanguageDependantDecimalPoint(String        parmstrLanguageCode)



}// public class JSBS_UniversalParameters
