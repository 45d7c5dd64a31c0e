package js_base.xml;

import js_base.frame.JSBS_StartFrame;
import js_base.structures.JSBS_UniversalParameters;

/**
 * The texts of ErrorMessages.xml in the language's TEXT directory: the explanations of the
 * unstored-changes dialog (they may hold %FrameTitle% and the two characters \n for a new line)
 * and the file name of its warning icon in GRAPHICS/.
 */
public class JSBS_XML_ErrorMessages extends JSBS_XML_Base
{
	public JSBS_XML_ErrorMessages(JSBS_StartFrame parmfrmCC) {
		super(parmfrmCC.structJSBS_UniversalParameters.strTextElementsDirectoryName + JSBS_UniversalParameters.CONST_ERRORMESSAGES_FILE_NAME);
		} // JSBS_XML_ErrorMessages

	/**
	 * Returned as stored, with %FrameTitle% and \n still in it; "" when the element is missing.
	 */
	public String getStoreableExplanationText() {
		return (getText("StoreableExplanation"));
		}

	public String getNotStoreableExplanationText() {
		return (getText("NotStoreableExplanation"));
		}

	public String getWarningIconFileName() {
		// Trimmed so that blanks and line breaks around the name in the file do not become part of
		// the file name.
		return (getText("WarningIconFileName").trim());
		}

} // JSBS_XML_ErrorMessages
