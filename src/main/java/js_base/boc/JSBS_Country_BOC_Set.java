package js_base.boc;

import java.sql.Connection;
import java.util.Vector;

import javax.swing.JTable;

import js_base.bo.JSBS_Country_BO;
import js_base.bo.JSBS_Country_BO_Set;
import js_base.bos.JSBS_Country_BOS_Set;
import js_base.ejb.interfaces.remote.JSBS_StandardEJBBeanRemote;
import js_base.frame.JSBS_ApplicationFixedValues;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;

public class JSBS_Country_BOC_Set extends JSBS_Country_BO_Set  {
	
	/**
	 * These names form the header row of vecRawDisplayData and so name the JTable columns.
	 */
	public final static String CONST_ColumnName_ISOCountryCode = "ISOCountryCode";     
	public final static String CONST_ColumnName_LanguageCodeForLabelling = "LanguageCodeForLabelling";     
	public final static String CONST_ColumnName_CountryName = "CountryName";     
	public final static String CONST_ColumnName_LanguageCodeForLabellingAndCountryName = "LanguageCodeForLabellingAndCountryName"; 
	public final static String CONST_ColumnName_VAT_Rule_InternalCode = "VAT_Rule_InternalCode"; 
	public final static String CONST_ColumnName_VAT_Rule_Displayed = "VAT_Rule_Displayed";
	public final static String CONST_ColumnName_PostalCountryCode = "PostalCountryCode";
	
	
	/**
	 * Get a reference to the frame with program location to get other class objects from 
	 */
	private JSBS_StartFrame frmCC = null;

	/**
	 * Get a reference to the frame which is visualizing all error messages and showing all results   
	 */
	private JSBS_TaskFrame frmTask = null;
	
	/**
	 * Respective DB-connection which was reserved by the calling method  
	 */
	private Connection structDBCon = null;
	/**
	 * Respective DB-connection which was reserved by the calling method. The integer-value is needed to return the reserved DB-Connection 
	 */
	private int intDBConReference = 0;
	/**
	 *  Synchroniser, synchronizes a whole Business Object List (JSBS_Country_BO_Set) with data from JAS 
	 */
	private JSBS_Country_BO_Synchronizer structJSBS_Country_BO_Synchronizer = null;

	/**
	 * Constructor 
	 */
	public JSBS_Country_BOC_Set(JSBS_StartFrame parmfrmStart, JSBS_TaskFrame parmfrmTask) {
		super();
		frmCC = parmfrmStart;	
		frmTask = parmfrmTask;
	}	
	
	/**
	 * Constructor 
	 */
	public JSBS_Country_BOC_Set(JSBS_StartFrame parmfrmStart) {
		super();
		frmCC = parmfrmStart;
		// Without a task frame from the caller, one is created from the start frame. This keeps
		// frmTask non-null, which is needed because structMinParm is read from it in every select.
		frmTask = new JSBS_TaskFrame(frmCC);
	}	
	
	/**
	 * Reserves a DB Connection; returns false if no connection could be reserved 
	 */
	private boolean getDatabaseConnection(boolean parmReadOnly) {
		intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this, parmReadOnly);
		
		// A negative reference means the connection manager could not supply a connection. Its
		// StatusMsg is passed on with StatusCode 9.
		if(intDBConReference < 0){
			StatusCode = 9;
			StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return false;
		}			
		
		structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this, intDBConReference);
		return true;
	}
	
	/**
	 * Creates the raw data vector for the JTable 
	 */
	public void buildRawDataVector(){		
		// Row 0 of vecRawDisplayData is always the header. Data rows follow in vecRecordSet order.
		vecRawDisplayData.removeAllElements();
		Vector vecHeader = new Vector();
		
		vecHeader.addElement("Row-Number");
		vecHeader.addElement(CONST_ColumnName_ISOCountryCode);
		vecHeader.addElement(CONST_ColumnName_LanguageCodeForLabelling);
		vecHeader.addElement(CONST_ColumnName_CountryName);
		vecHeader.addElement(CONST_ColumnName_LanguageCodeForLabellingAndCountryName);
		vecHeader.addElement(CONST_ColumnName_VAT_Rule_InternalCode);
		vecHeader.addElement(CONST_ColumnName_VAT_Rule_Displayed);
		vecHeader.addElement(CONST_ColumnName_PostalCountryCode);
				
		vecRawDisplayData.addElement(vecHeader);
		
		Vector vecData = null;
		JSBS_Country_BO tmpJSBS_Country_BO = null;		
		int locintVectorSize = vecRecordSet.size();
		int locintVectorIndex = 0;		
		String strVAT_Rule_Displayed = "";
		String strLanguageCodeForLabellingAndCountryName = "";		
		
		for(locintVectorIndex = 0; locintVectorIndex < locintVectorSize; locintVectorIndex++){
			vecData = new Vector();
			// Row numbers are 1-based: the third record shows 3.
			vecData.addElement(locintVectorIndex + 1);

			tmpJSBS_Country_BO = new JSBS_Country_BO();
			tmpJSBS_Country_BO.copyFromJSBS_Country_BO((JSBS_Country_BO)vecRecordSet.elementAt(locintVectorIndex));
			
			vecData.addElement(tmpJSBS_Country_BO.ISOCountryCode);
			vecData.addElement(tmpJSBS_Country_BO.LanguageCodeForLabelling);
			vecData.addElement(tmpJSBS_Country_BO.CountryName);

			strLanguageCodeForLabellingAndCountryName = "";
			
			// The combined text is e.g. "en: Austria". A blank LanguageCodeForLabelling gives just
			// "Austria". LanguageCodeForLabelling must not be null because trim() is called on it.
			if(tmpJSBS_Country_BO.LanguageCodeForLabelling.trim().length() > 0){
				strLanguageCodeForLabellingAndCountryName = strLanguageCodeForLabellingAndCountryName + tmpJSBS_Country_BO.LanguageCodeForLabelling + ": "; 
			}
			strLanguageCodeForLabellingAndCountryName = strLanguageCodeForLabellingAndCountryName + tmpJSBS_Country_BO.CountryName; 
			vecData.addElement(strLanguageCodeForLabellingAndCountryName);
			
			// The VAT rule fills two columns: the internal code as stored, and the text found for
			// it through the parallel arrays of internal codes and displayed strings.
			vecData.addElement(tmpJSBS_Country_BO.VAT_Rule);
			strVAT_Rule_Displayed = JSBS_ApplicationFixedValues.getDisplayedString(tmpJSBS_Country_BO.VAT_Rule, JSBS_ApplicationFixedValues.arrayVAT_Rule_InternalCodes, JSBS_ApplicationFixedValues.arrayVAT_Rule_Displayed, frmCC);
			vecData.addElement(strVAT_Rule_Displayed);

			// The order of the addElement calls must match the header built above, column for
			// column.
			vecData.addElement(tmpJSBS_Country_BO.PostalCountryCode);
			
			vecRawDisplayData.addElement(vecData);
		}
	}	
	
	/**
	 * Sets the contents of the current raw data Vector into a JTable of a Dialog.
	 * The column widths are passed in parmArrayColumnWidth 
	 * This implementation uses the XML package from JSBS_XML_DisplayStrings
	 */
	public void setToGUI(JTable parmJTable, String[] parmArrayColumnWidth){
		// The frame's class name is passed together with the data so that processJTable can treat
		// the table as belonging to that frame.
		String strFrameClassName = frmTask.getClass().getName();
		frmTask.frmCC.structJSBS_XML_DisplayStrings.processJTable(parmJTable, strFrameClassName, vecRawDisplayData, parmArrayColumnWidth);
	}

	/**
	 * Synchronizes the data of a Business Object List (JSBS_Country_BO_Set) with data from JAS
	 */
	private void synchronizeBO(){
		// The synchronizer is created on first use and then reused for later calls.
		if(structJSBS_Country_BO_Synchronizer == null){
			structJSBS_Country_BO_Synchronizer = new JSBS_Country_BO_Synchronizer(frmCC, frmTask);
		}
		structJSBS_Country_BO_Synchronizer.passBOList(this);
	}
	
	/**
	 * Merges 2 lists of Country Business Objects; for equal DataSetIDs the newer one (by 'ChangedAt') is kept 
	 */
	private void mergeList(JSBS_Country_BO_Set parmJSBS_Country_BO_Set_1, JSBS_Country_BO_Set parmJSBS_Country_BO_Set_2){
		// These checks only set StatusCode 10 and a message. The method then continues with the
		// same references.
		if(parmJSBS_Country_BO_Set_1 == null){
			StatusCode = 10;
			StatusMsg = "mergeList: parmJSBS_Country_BO_Set_1 is 'null'";
		}	
		if(parmJSBS_Country_BO_Set_1.vecRecordSet == null){
			StatusCode = 10;
			StatusMsg = "mergeList: parmJSBS_Country_BO_Set_1.vecRecordSet is 'null'";
		}
		if(parmJSBS_Country_BO_Set_2 == null){
			StatusCode = 10;
			StatusMsg = "mergeList: parmJSBS_Country_BO_Set_2 is 'null'";
		}
		if(parmJSBS_Country_BO_Set_2.vecRecordSet == null){
			StatusCode = 10;
			StatusMsg = "mergeList: parmJSBS_Country_BO_Set_2.vecRecordSet is 'null'";
		}		
				
		// The result is built in a fresh Vector from copies. Overwriting an entry below changes
		// only the copy and never the objects of either parameter set.
		vecRecordSet = new Vector();
		JSBS_Country_BO locJSBS_Country_BO_Parm = null;
		JSBS_Country_BO locJSBS_Country_BO_ToInsert = null;
		JSBS_Country_BO locJSBS_Country_BO_This = null;
		
		int intVectorSizeParm = parmJSBS_Country_BO_Set_1.vecRecordSet.size();
		int intVectorSizeThis = 0;
		int intVectorIndexParm = 0;
		int intVectorIndexThis = 0; 
		
		for(intVectorIndexParm = 0; intVectorIndexParm < intVectorSizeParm; intVectorIndexParm++){			
			locJSBS_Country_BO_Parm = (JSBS_Country_BO)parmJSBS_Country_BO_Set_1.vecRecordSet.elementAt(intVectorIndexParm);
			locJSBS_Country_BO_ToInsert = new JSBS_Country_BO();
			locJSBS_Country_BO_ToInsert.copyFromJSBS_Country_BO(locJSBS_Country_BO_Parm);
			vecRecordSet.addElement(locJSBS_Country_BO_ToInsert);			
		}
		
		intVectorSizeParm = parmJSBS_Country_BO_Set_2.vecRecordSet.size();
		for(intVectorIndexParm = 0; intVectorIndexParm < intVectorSizeParm; intVectorIndexParm++){
			locJSBS_Country_BO_Parm = (JSBS_Country_BO)parmJSBS_Country_BO_Set_2.vecRecordSet.elementAt(intVectorIndexParm);
			locJSBS_Country_BO_ToInsert = new JSBS_Country_BO();
			locJSBS_Country_BO_ToInsert.copyFromJSBS_Country_BO(locJSBS_Country_BO_Parm);
			
			intVectorSizeThis = vecRecordSet.size();
			for(intVectorIndexThis = 0; intVectorIndexThis < intVectorSizeThis; intVectorIndexThis++){
				locJSBS_Country_BO_This = (JSBS_Country_BO)vecRecordSet.elementAt(intVectorIndexThis);
				// DataSetIDs are doubles compared for exact equality. Matching by DataSetID keeps
				// the versions of one object (all with the same ObjectID) apart.
				if(locJSBS_Country_BO_This.DataSetID == locJSBS_Country_BO_Parm.DataSetID){
					locJSBS_Country_BO_ToInsert = null;
					// Only a strictly newer ChangedAt from the second set replaces the entry. On
					// equal timestamps the first set's entry stays. Both ChangedAt values must be
					// non-null.
					if(locJSBS_Country_BO_This.ChangedAt.before(locJSBS_Country_BO_Parm.ChangedAt)){
						locJSBS_Country_BO_This.copyFromJSBS_Country_BO(locJSBS_Country_BO_Parm);
					}
				}
			}
			// Set to null above when an entry with the same DataSetID exists, so only DataSetIDs
			// not yet in the list are appended.
			if(locJSBS_Country_BO_ToInsert != null){
				vecRecordSet.addElement(locJSBS_Country_BO_ToInsert);
			}
		}
		
	}
	
	/**
	 * Selects from the DB all data with the same ObjectID. 
	 * Builds a List of all records with the same (valid AND / OR invalid) ObjectID   
	 */
	protected void selectAllByObjectID_DB(double parmObjectID){	
		getDatabaseConnection(true);
		// getDatabaseConnection already sets the status on failure. Testing intDBConReference here
		// stops the select from running without a connection.
		if(intDBConReference < 0){
			StatusCode = 9;
			StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return;
		}	
		
		JSBS_Country_BOS_Set bosJSBS_Country_BOS_Set = new JSBS_Country_BOS_Set(frmTask.structMinParm, structDBCon, true);
		bosJSBS_Country_BOS_Set.selectAllByObjectID(parmObjectID);

		copyFromJSBS_Country_BO_Set(bosJSBS_Country_BOS_Set);
		// The reserved connection is handed back only after the result has been copied into this
		// object.
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
	}
	
	protected void selectAllByObjectID_JAS(double parmObjectID){
		try{
			JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
			if(remoteJSBS_StandardEJBBean == null){
				// A missing remote bean and any exception from the remote call are both reported
				// as StatusCode 999. In the exception case the message is the exception's message.
				StatusCode = 999;
				StatusMsg = "No connection to JAS; method: JSBS_Country_BOC.selectAllByObjectID()";
				return;
			}
			
			JSBS_Country_BO_Set boJSBS_Country_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Country_BO_Set__selectAllByObjectID(frmTask.structMinParm, parmObjectID);
			copyFromJSBS_Country_BO_Set(boJSBS_Country_BO_Set);
		}catch(Exception e){
			StatusCode = 999;
			StatusMsg = e.getMessage();
		}
	}
	
	/**
	 * Selects from the (local) DB (if this is existing), from JAS and then merges and orders the data. 
	 * Builds a List of all records with the same (valid AND / OR invalid) ObjectID   
	 */
	public void selectAllByObjectID(double parmObjectID){
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_Local = null;		
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_JAS = null;		
		
		// Case 1 reads only the DB, case 2 only JAS, and case 3 both with a merge. Any other value
		// selects nothing, but the raw data vector is still rebuilt from the current vecRecordSet.
		switch(frmCC.RunVersion){
			case 1:	
				selectAllByObjectID_DB(parmObjectID);
				break;
			case 2:	
				selectAllByObjectID_JAS(parmObjectID);
				break;
			case 3:	
				selectAllByObjectID_DB(parmObjectID);
				// Status codes 0 and 2 both count as success here. Any other code returns before
				// buildRawDataVector, so vecRawDisplayData is not rebuilt.
				if(StatusCode != 0 && StatusCode != 2){
					return;
				}
				// If JAS cannot be reached, only the local DB result is kept, and it is not
				// re-sorted here.
				if(frmCC.testJASConnection()){	
					structJSBS_Country_BO_Set_Local = new JSBS_Country_BO_Set();
					structJSBS_Country_BO_Set_JAS = new JSBS_Country_BO_Set();
					
					// The JAS select below copies its result into this object, so the local result
					// is saved in a separate set and vecRecordSet is cleared first. Otherwise both
					// results would end up in the same list.
					structJSBS_Country_BO_Set_Local.copyFromJSBS_Country_BO_Set(this);
					vecRecordSet.removeAllElements();
					
					selectAllByObjectID_JAS(parmObjectID);
					
					if(StatusCode != 0 && StatusCode != 2){
						copyFromJSBS_Country_BO_Set(structJSBS_Country_BO_Set_Local);
						break;
					}
					
					structJSBS_Country_BO_Set_JAS.copyFromJSBS_Country_BO_Set(this);					
					vecRecordSet.removeAllElements();
					
					// Get the newest (according the field 'ChangedAt') from local DB and JAS 
					mergeList(structJSBS_Country_BO_Set_Local, structJSBS_Country_BO_Set_JAS);	
					// Order data (after merging into 'vecRecordSet')
					sortByISOCountryCode_LanguageCodeForLabelling();
					synchronizeBO();
				}
				break;
			default:
				break;
		}
		// The raw data vector is rebuilt after every successful path, so the JTable data always
		// reflects the current vecRecordSet.
		buildRawDataVector();
	}
	
	
	
	/**
	 * Selects all valid records from the DB. 
	 */
	private void selectAllValid_DB(){	
		getDatabaseConnection(true);
		if(intDBConReference < 0){
			StatusCode = 9;
			StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return;
		}	
		
		JSBS_Country_BOS_Set bosJSBS_Country_BOS_Set = new JSBS_Country_BOS_Set(frmTask.structMinParm, structDBCon, true);
		bosJSBS_Country_BOS_Set.selectAllValid();

		copyFromJSBS_Country_BO_Set(bosJSBS_Country_BOS_Set);
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
	}
	
	
	private void selectAllValid_JAS(){
		try{
			JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
			if(remoteJSBS_StandardEJBBean == null){
				StatusCode = 999;
				StatusMsg = "No connection to JAS; method: JSBS_Country_BOC.selectAllValid()";
				return;
			}
			
			JSBS_Country_BO_Set boJSBS_Country_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Country_BO_Set__selectAllValid(frmTask.structMinParm);
			copyFromJSBS_Country_BO_Set(boJSBS_Country_BO_Set);
		}catch(Exception e){
			StatusCode = 999;
			StatusMsg = e.getMessage();
		}
	}
	
	
	/**
	 * Selects all valid data from the (local) DB and / or from JAS and then merges and orders the data.   
	 */
	public void selectAllValid(){
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_Local = null;		
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_JAS = null;		
		
		switch(frmCC.RunVersion){
			case 1:	
				selectAllValid_DB();
				break;
			case 2:	
				selectAllValid_JAS();
				break;
			case 3:	
				selectAllValid_DB();
				if(StatusCode != 0 && StatusCode != 2){
					return;
				}
				if(frmCC.testJASConnection()){	
					structJSBS_Country_BO_Set_Local = new JSBS_Country_BO_Set();
					structJSBS_Country_BO_Set_JAS = new JSBS_Country_BO_Set();
					
					// Same save-and-clear order as in selectAllByObjectID: the local result is
					// kept in its own set before the JAS select overwrites this object.
					structJSBS_Country_BO_Set_Local.copyFromJSBS_Country_BO_Set(this);
					vecRecordSet.removeAllElements();
					
					selectAllValid_JAS();
					
					if(StatusCode != 0 && StatusCode != 2){
						copyFromJSBS_Country_BO_Set(structJSBS_Country_BO_Set_Local);
						break;
					}
					
					structJSBS_Country_BO_Set_JAS.copyFromJSBS_Country_BO_Set(this);					
					vecRecordSet.removeAllElements();
					
					// Get the newest (according the field 'ChangedAt') from local DB and JAS 
					mergeList(structJSBS_Country_BO_Set_Local, structJSBS_Country_BO_Set_JAS);	
					// Order data (after merging into 'vecRecordSet')
					sortByISOCountryCode_LanguageCodeForLabelling();
					synchronizeBO();
				}
				break;
			default:
				break;
		}
		buildRawDataVector();
	}
	
	
	/**
	 * Selects from the DB all records with the given ISOCountryCode   
	 */
	private void selectByISOCountryCode_DB(String parmISOCountryCode){
		getDatabaseConnection(true);
		if(intDBConReference < 0){
			StatusCode = 9;
			StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return;
		}	
		
		JSBS_Country_BOS_Set bosJSBS_Country_BOS_Set = new JSBS_Country_BOS_Set(frmTask.structMinParm, structDBCon, true);
		bosJSBS_Country_BOS_Set.selectByISOCountryCode(parmISOCountryCode);

		copyFromJSBS_Country_BO_Set(bosJSBS_Country_BOS_Set);
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);		
	}
	
	private void selectByISOCountryCode_JAS(String parmISOCountryCode){
		try{
			JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
			if(remoteJSBS_StandardEJBBean == null){
				StatusCode = 999;
				StatusMsg = "No connection to JAS; method: JSBS_Country_BOC.selectByISOCountryCode()";
				return;
			}
			
			JSBS_Country_BO_Set boJSBS_Country_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Country_BO_Set__selectByISOCountryCode(frmTask.structMinParm, parmISOCountryCode);
			copyFromJSBS_Country_BO_Set(boJSBS_Country_BO_Set);
		}catch(Exception e){
			StatusCode = 999;
			StatusMsg = e.getMessage();
		}
	}
	
	/**
	 * Selects from the (local) DB (if this is existing), from JAS and then merges and orders the data. 
	 * Builds a List of all records with the same (valid AND / OR invalid) ISOCountryCode   
	 */
	public void selectByISOCountryCode(String parmISOCountryCode){
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_Local = null;		
		JSBS_Country_BO_Set structJSBS_Country_BO_Set_JAS = null;		
		
		
		switch(frmCC.RunVersion){
			case 1:	
				selectByISOCountryCode_DB(parmISOCountryCode);
				break;
			case 2:	
				selectByISOCountryCode_JAS(parmISOCountryCode);
				break;
			case 3:	
				selectByISOCountryCode_DB(parmISOCountryCode);
				if(StatusCode != 0 && StatusCode != 2){
					return;
				}
				if(frmCC.testJASConnection()){	
					structJSBS_Country_BO_Set_Local = new JSBS_Country_BO_Set();
					structJSBS_Country_BO_Set_JAS = new JSBS_Country_BO_Set();
					
					// Same save-and-clear order as in selectAllByObjectID: the local result is
					// kept in its own set before the JAS select overwrites this object.
					structJSBS_Country_BO_Set_Local.copyFromJSBS_Country_BO_Set(this);
					vecRecordSet.removeAllElements();
					
					selectByISOCountryCode_JAS(parmISOCountryCode);
					
					if(StatusCode != 0 && StatusCode != 2){
						copyFromJSBS_Country_BO_Set(structJSBS_Country_BO_Set_Local);
						break;
					}
					
					structJSBS_Country_BO_Set_JAS.copyFromJSBS_Country_BO_Set(this);					
					vecRecordSet.removeAllElements();
					
					// Get the newest (according the field 'ChangedAt') from local DB and JAS 
					mergeList(structJSBS_Country_BO_Set_Local, structJSBS_Country_BO_Set_JAS);	
					// Order data (after merging into 'vecRecordSet')
					sortByISOCountryCode_LanguageCodeForLabelling();
					synchronizeBO();
				}
				break;
			default:
				break;
		}
		buildRawDataVector();
	}
	

	
}
