package js_base.utilities;

import java.io.File;

/***
 * JSBS_FileAndDirectoryServices class contains some external methods
 * needed for processing of file and directory names.
 */

public class JSBS_FileAndDirectoryServices 
{
 /**
 * Returns the file type for a given
 * directory name and file name.
 * <br><br> If parmDirectoryAndFileName is null, an empty String will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */
  public static String getFileType(String parmDirectoryAndFileName)
	{
    String strFiletypeSeparator;
    String strReturnValue;
    int    intFiletypeSeparatorPosition;
    
    // Null gives "", not null, so callers can chain string calls on the result.
    if (parmDirectoryAndFileName == null) return "";
    
    strReturnValue               = parmDirectoryAndFileName.trim();
    strFiletypeSeparator         = ".";
    
    //
    // remove trailing file type separator
    //
    while(strReturnValue.endsWith(strFiletypeSeparator)) 
    {
      // Removes every trailing dot, not just one, so "a.txt." and "a.txt..." both give "txt".
      // Input made only of dots becomes "".
      strReturnValue = strReturnValue.substring(0, strReturnValue.length() - 1); 
    }// while(strReturnValue.endsWith(strFiletypeSeparator)
    
    
    //
    // find filetype separator position, if existing
    //
    intFiletypeSeparatorPosition = strReturnValue.lastIndexOf(strFiletypeSeparator);
    
    
    //
    //   get the file type
    //
    if (intFiletypeSeparatorPosition > 0) 
    {
      // The position must be greater than 0, so a name whose only dot is its first character, such
      // as ".profile", yields "". The search covers the whole string including directories, so
      // "dir.v2/readme" yields "v2/readme".
      strReturnValue = strReturnValue.substring(intFiletypeSeparatorPosition + 1); 
    }
    else
    {
      strReturnValue = ""; 
    }// if (intFiletypeSeparatorPosition > 0) 
    
    
    return strReturnValue; 
    
  }// public static String getFileType(String parmDirectoryAndFileName)
  
  
 /**
 * Returns file name or last direcory for a given
 * directory name and file name.
 * <br><br> If parmDirectoryAndFileName is null, an empty String will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */
	public static String getFileOrLastDirectory(String parmDirectoryAndFileName)
	{
    String strFileSeparator;
    String strReturnValue;
    int    intFileSeparatorPosition;
    
    if (parmDirectoryAndFileName == null) return "";
    
    strReturnValue               = parmDirectoryAndFileName.trim();
    // The separator comes from the running platform. Only that character is treated as a
    // separator; on Windows, for example, "/" is not recognised.
    strFileSeparator             = System.getProperty("file.separator");
    
    //
    // remove trailing file separator
    //
    while(strReturnValue.endsWith(strFileSeparator)) 
    {
      // Removes all trailing separators, so "a/b//" becomes "a/b" and "/" alone becomes "".
      strReturnValue = strReturnValue.substring(0, strReturnValue.length() - 1); 
    }// while(strReturnValue.endsWith(strFileSeparator)
    
    
    //
    // find last file separator position
    //
    intFileSeparatorPosition = strReturnValue.lastIndexOf(strFileSeparator);
    
    
    //
    //   get the last directory
    //
    if (intFileSeparatorPosition > 0) 
    {
      // If the only separator is at position 0, or there is none, the trimmed string is returned
      // whole. For example, "/usr" stays "/usr", "name" stays "name" and "a/b/" gives "b".
      strReturnValue = strReturnValue.substring(intFileSeparatorPosition + 1); 
    }// if (intFileSeparatorPosition > 0) 
    
    return strReturnValue; 
    
  }// public static String getFileOrLastDirectory(String parmDirectoryAndFileName)
 
 /**
 * Returns Directory or nothing for a given
 * directory name incl. file name.
 * <br><br> If parmDirectoryAndFileName is null, an empty String will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */ 
	public static String removeFileOrLastDirectory(String parmDirectoryAndFileName)
	{
    String strFileSeparator;
    String strReturnValue;
    int    intFileSeparatorPosition;
    
    if (parmDirectoryAndFileName == null) return "";
    
    strReturnValue               = parmDirectoryAndFileName.trim();
    strFileSeparator             = System.getProperty("file.separator");
    
    //
    // remove trailing file separator
    //
    while(strReturnValue.endsWith(strFileSeparator)) 
    {
      strReturnValue = strReturnValue.substring(0, strReturnValue.length() - 1); 
    }// while(strReturnValue.endsWith(strFileSeparator)
    
    
    //
    // find last file separator position
    //
    intFileSeparatorPosition = strReturnValue.lastIndexOf(strFileSeparator);
    
    
    //
    //   remove the trailing part of the full file name
    //   in the String
    //
    if (intFileSeparatorPosition > 0) 
    {
      // Keeps everything before the last separator, so "a/b/c" gives "a/b". A separator only at
      // position 0, as in "/usr", gives "", as does a name with no separator.
      strReturnValue = strReturnValue.substring(0, intFileSeparatorPosition); 
    }
    else
    {
      strReturnValue = ""; 
    }// if (intFileSeparatorPosition > 0) 
    
    
    return strReturnValue; 
    
  }// public static String removeFileOrLastDirectory(String parmDirectoryAndFileName)
  
  
 /**
 * removeTrailingFileSeparator.<br>
 * <br><br> If parmDirectoryAndFileName is null, an empty String will be supplied.
 * @param parmDirectoryAndFileName <br> 
 * 
 */
  public static String removeTrailingFileSeparator(String parmDirectoryAndFileName)
	{
    String strFileSeparator;
    String strReturnValue;
    
    if (parmDirectoryAndFileName == null) return "";
    
    strReturnValue               = parmDirectoryAndFileName.trim();
    strFileSeparator             = System.getProperty("file.separator");
    
    //
    // remove trailing file separator
    //
    while(strReturnValue.endsWith(strFileSeparator)) 
    {
      // Every trailing separator is removed, not just one. The input is also trimmed of
      // surrounding whitespace.
      strReturnValue = strReturnValue.substring(0, strReturnValue.length() - 1); 
    }// while(strReturnValue.endsWith(strFileSeparator)
    
    
    return strReturnValue; 
    
  }// public static String removeTrailingFileSeparator(String parmDirectoryAndFileName)
  

 /**
 * Add a trailing file separator to a given directory spec.
 * <br><br> If there is already a trailing file separator, it will be left there and
 * no further file separator will be added.
 * <br><br> If parmDirectoryAndFileName is null, an empty String will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */
  public static String addTrailingFileSeparator(String parmDirectoryAndFileName)
	{
    String strFileSeparator;
    
    if (parmDirectoryAndFileName == null) return "";
    
    String strReturnValue               = parmDirectoryAndFileName.trim();
    strFileSeparator             = System.getProperty("file.separator");
    
    // Prevents a doubled separator: "dir/" is returned as it is. Only one trailing separator is
    // checked, so "dir//" also stays unchanged.
    if (strReturnValue.endsWith(strFileSeparator)) return strReturnValue;
    
    // Empty or blank input returns just the separator, e.g. "/".
    strReturnValue +=  strFileSeparator;
   
    return strReturnValue; 
    
  }// public static String addTrailingFileSeparator(String parmDirectoryAndFileName)


 /**
 * Returns true if directory name given is existing.
 * <br><br> If parmDirectoryAndFileName is null, false will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */
  public static boolean isDirectoryExisting(String parmDirectoryAndFileName)
  {
    File fileObject;
    
    if (parmDirectoryAndFileName == null) return false;
    
    // The name is trimmed first. A relative name is resolved against the JVM working directory, as
    // java.io.File does.
    fileObject = new File(parmDirectoryAndFileName.trim());
    
    //
    // if fileObject doesn't denote something in the file system, then, folks, there's nothing to check anymore
    //
    if (!fileObject.exists()) 
    {
      return false;
    }
    
    //
    // if it is a file, then the answer is no
    //
    if (!fileObject.isDirectory()) 
    {
      // Reached for entries that exist but are not directories, which includes regular files.
      return false;
    }
    else
    {
      return true;
    }
    
  }// public static boolean isDirectoryExisting(String parmDirectoryAndFileName)
  
  
 /**
 * Returns true if file name given is existing.
 * <br><br> If parmDirectoryAndFileName is null, false will be supplied.
 * 
 * <br><br> @param parmDirectoryAndFileName
 */  
  public static boolean isFileExisting(String parmDirectoryAndFileName)
  {
    File fileObject;
    
    if (parmDirectoryAndFileName == null) return false;
    
    fileObject = new File(parmDirectoryAndFileName.trim());
    
    //
    // if fileObject doesn't denote something in the file system, then, folks, there's nothing to check anymore
    //
    if (!fileObject.exists()) 
    {
      return false;
    }
    
    //
    // if it is a directory, then the answer is no
    //
    if (!fileObject.isFile()) 
    {
      // Reached for entries that exist but are not normal files, which includes directories.
      return false;
    }
    else
    {
      return true;
    }
    
  }// public static boolean isFileExisting(String parmDirectoryAndFileName)
    
}// public class JSBS_FileAndDirectoryServices
