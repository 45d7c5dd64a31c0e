package js_base.structures;

/**
 * Implemented by JSBS_UniversalParameters, so these names are used there without qualification.
 */
public interface JSBS_UniversalParameters_Constants
{
		
	//
	// text files
	//
	String  CONST_TEXT_SUBDIRECTORY_NAME                 = "TEXT";		         // name of the text subdirectory
	/**
	 * These are plain file names with no directory part. The language-dependent directory is built
	 * separately in JSBS_UniversalParameters, e.g. "<app dir>TEXT.en<sep>".
	 */
	String  CONST_DISPLAYSTRINGS_FILE_NAME               = "DisplayStrings.xml";         // name of the UI text elements file
	String  CONST_FUNCTIONKEYS_FILE_NAME                 = "FunctionKeys.xml";   // name of the function key file
	String  CONST_ERRORMESSAGES_FILE_NAME                = "ErrorMessages.xml";   // name of the error messages file
	String  CONST_TASKLIST_FILE_NAME                     = "Tasks.xml";   // name of the task list file
		
  //
	// connection files
	//
	String  CONST_CONNECTIONS_SUBDIRECTORY_NAME          = "CONNECTIONS";        // name of the connections subdirectory
	/**
	 * Plain file name. The matching directory, strConnectionsDirectoryName, is "<app
	 * dir>CONNECTIONS<sep>".
	 */
	String  CONST_CONNECTIONS_PARM_FILE_NAME             = "Connections.xml";    // name of the connections parameters file
  
  
  //
	// graphic files
	//
	String  CONST_GRAPHICS_SUBDIRECTORY_NAME             = "GRAPHICS";    // name of the graphics subdirectory  
  
  
	//
	// help files
	//
	String  CONST_HELP_SUBDIRECTORY_NAME                 = "HELP";    // name of the help subdirectory   
  
  
	//
	// forms
	//
	String  CONST_FORMS_SUBDIRECTORY_NAME                 = "FORMS";    // name of the forms subdirectory    
  
  
  //  
	// some constants to be used in order to define what kind of attributes shall be read 
	// 
	// CONST_LOAD_DB_ATTRIBUTES     => Take all the relevant parameters from the given RFC DB objects
	// CONST_LOAD_JAS_ATTRIBUTES    => Take all the relevant parameters from the given Java Application Server (JAS)
	// CONST_LOAD_DB_AND_JAS_ATTRIBUTES  => Take all the relevant parameters from the given RFC DB objects and then
	//                                      update the result with all found relevant JAS parameters 
  //


  	int CONST_LOAD_DB_ATTRIBUTES                      = 0x01;
	int	CONST_LOAD_JAS_ATTRIBUTES                     = 0x02;
	int CONST_LOAD_DB_AND_JAS_ATTRIBUTES              = 0x03;
	
		
	/**
	 * Initial value of StatusCode in JSBS_UniversalParameters.
	 */
	int CONST_OK                                      = 0 ;
 
  
}// public interface JSBS_UniversalParameters_Constants
