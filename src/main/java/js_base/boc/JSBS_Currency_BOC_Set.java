/*
 * Loads currency records into the inherited vecRecordSet from one of two sources chosen by
 * frmCC.RunVersion: a local database read through a JSBS_Currency_BOS_Set over a reserved
 * connection, or a call to the remote standard EJB bean. In mode 3 both are read: the local result
 * is saved, the remote one is fetched, the two are merged by DataSetID keeping the later
 * ChangedAt, then sorted and handed to a lazily created synchronizer. Each public select ends by
 * rebuilding vecRawDisplayData, whose header row and data rows setToGUI passes to the
 * display-strings handler for a JTable. Errors are reported only through the inherited StatusCode
 * and StatusMsg, which the mode-3 branches check between steps.
 */
package js_base.boc;

import java.sql.Connection;
import java.util.Vector;

import javax.swing.JTable;

import js_base.bo.JSBS_Currency_BO;
import js_base.bo.JSBS_Currency_BO_Set;
import js_base.bos.JSBS_Currency_BOS_Set;
import js_base.ejb.interfaces.remote.JSBS_StandardEJBBeanRemote;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;

/**
 * Client-side currency list; vecRecordSet, vecRawDisplayData, StatusCode and StatusMsg come from
 * the superclass and are the state every method here reads or writes.
 */
public class JSBS_Currency_BOC_Set
extends JSBS_Currency_BO_Set
{
	/**
	 * Column identifiers written into the header row by buildRawDataVector, in the same order as
	 * the cells of each data row.
	 */
	public static final String CONST_ColumnName_ISOCurrencyCode = "ISOCurrencyCode";
	public static final String CONST_ColumnName_LanguageCodeForLabelling = "LanguageCodeForLabelling";
	public static final String CONST_ColumnName_CurrencyName = "CurrencyName";
	/**
	 * Identifies the combined column that buildRawDataVector fills with the language code and
	 * currency name joined as one string.
	 */
	public static final String CONST_ColumnName_LanguageCodeForLabellingAndCurrencyName = "LanguageCodeForLabellingAndCurrencyName";
	public static final String CONST_ColumnName_MiddleRateToLeadCurrency = "MiddleRateToLeadCurrency";
	public static final String CONST_ColumnName_BuyingRateToLeadCurrency = "BuyingRateToLeadCurrency";
	public static final String CONST_ColumnName_SellingRateToLeadCurrency = "SellingRateToLeadCurrency";
	
	/**
	 * Supplies the connection manager, RunVersion, the remote bean and testJASConnection used by
	 * the select methods.
	 */
	private JSBS_StartFrame frmCC = null;
	/**
	 * Supplies structMinParm, passed to every database and remote query, and the class name that
	 * setToGUI passes to processJTable.
	 */
	private JSBS_TaskFrame frmTask = null;
	private Connection structDBCon = null;
	/**
	 * Reference to the connection reserved by getDatabaseConnection; a negative value means the
	 * reservation failed and structDBCon was not set.
	 */
	private int intDBConReference = 0;	
	/**
	 * Created on the first synchronizeBO call and reused by later calls on this set.
	 */
	private JSBS_Currency_BO_Synchronizer structJSBS_Currency_BO_Synchronizer = null;
	
	
								public JSBS_Currency_BOC_Set(	JSBS_StartFrame parmfrmStart
																					, JSBS_TaskFrame parmfrmTask)
								{	super();
									frmCC = parmfrmStart;
									frmTask = parmfrmTask;
								}
	
								/**
								 * Builds its own JSBS_TaskFrame from the start frame, so
								 * structMinParm and a frame class name are still available to the
								 * queries and to setToGUI.
								 */
								public JSBS_Currency_BOC_Set(	JSBS_StartFrame parmfrmStart)
								{	super();
									frmCC = parmfrmStart;
									frmTask = new JSBS_TaskFrame(frmCC);
								}
	
								/**
								 * Reserves a connection from the manager and fetches it into
								 * structDBCon; on a negative reference it sets StatusCode 9,
								 * copies the manager's message and returns false. The callers here
								 * ignore the return value and test intDBConReference themselves.
								 */
								private boolean getDatabaseConnection(	boolean parmReadOnly)
								{	intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(	this
																																								, parmReadOnly);
									if(intDBConReference < 0)
									{	StatusCode = 9;
										StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
										return false;
									} 
									structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(	this
																																														, intDBConReference);
									return true;
								}

								public void buildRawDataVector()	
								{	vecRawDisplayData.removeAllElements();
									Vector vecHeader = new Vector();
									// Extra leading header cell for the running row number that
									// each data row starts with.
									vecHeader.addElement("Row-Number");
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_ISOCurrencyCode);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_LanguageCodeForLabelling);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_CurrencyName);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_LanguageCodeForLabellingAndCurrencyName);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_MiddleRateToLeadCurrency);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_BuyingRateToLeadCurrency);
									vecHeader.addElement(JSBS_Currency_BOC_Set.CONST_ColumnName_SellingRateToLeadCurrency);
									vecRawDisplayData.addElement(vecHeader);
									for(int locintVectorIndex = 0
											; locintVectorIndex < vecRecordSet.size()
											; locintVectorIndex++)
									{	Vector vecData = new Vector();
										// Row numbers are 1-based: the entry at index 0 shows as
										// row 1.
										vecData.addElement(locintVectorIndex+1);
										JSBS_Currency_BO tmpJSBS_Currency_BO = new JSBS_Currency_BO();
										// Field values are read from a copy made with
										// copyFromJSBS_Currency_BO instead of from the vector
										// element itself.
										tmpJSBS_Currency_BO.copyFromJSBS_Currency_BO((JSBS_Currency_BO)vecRecordSet.elementAt(locintVectorIndex));
										vecData.addElement(tmpJSBS_Currency_BO.ISOCurrencyCode);
										vecData.addElement(tmpJSBS_Currency_BO.LanguageCodeForLabelling);
										vecData.addElement(tmpJSBS_Currency_BO.CurrencyName);
										String strLanguageCodeForLabellingAndCurrencyName = "";
										// Only a language code with non-blank content gets a
										// prefix: "de" and "Euro" give "de: Euro", while "  " and
										// "Euro" give just "Euro". LanguageCodeForLabelling must
										// not be null here, because trim is called on it.
										if(tmpJSBS_Currency_BO.LanguageCodeForLabelling.trim().length() > 0)
										{	strLanguageCodeForLabellingAndCurrencyName = strLanguageCodeForLabellingAndCurrencyName
																																+ tmpJSBS_Currency_BO.LanguageCodeForLabelling + ": ";
										}
										strLanguageCodeForLabellingAndCurrencyName = strLanguageCodeForLabellingAndCurrencyName
																																+ tmpJSBS_Currency_BO.CurrencyName;
										vecData.addElement(strLanguageCodeForLabellingAndCurrencyName);
										// The three rates are added as the field values
										// themselves, after the text columns, matching the header
										// order.
										vecData.addElement(tmpJSBS_Currency_BO.MiddleRateToLeadCurrency);
										vecData.addElement(tmpJSBS_Currency_BO.BuyingRateToLeadCurrency);
										vecData.addElement(tmpJSBS_Currency_BO.SellingRateToLeadCurrency);	
										
										vecRawDisplayData.addElement(vecData);
									}
								}

								/**
								 * Passes the rows built by buildRawDataVector together with the
								 * task frame's class name and the given column widths; the table
								 * shows whatever vecRawDisplayData held at the last select.
								 */
								public void setToGUI(	JTable parmJTable
																	, String[] parmArrayColumnWidth)	
								{	String strFrameClassName = frmTask.getClass().getName();
									frmTask.frmCC.structJSBS_XML_DisplayStrings.processJTable(parmJTable
																																						  , strFrameClassName
																																						  , this.vecRawDisplayData
																																						  , parmArrayColumnWidth);
								}
								
								/**
								 * Hands the current, already merged and sorted list to the
								 * synchronizer; only the mode-3 branches call this, and only after
								 * a successful remote read.
								 */
								private void synchronizeBO()
								{	if(structJSBS_Currency_BO_Synchronizer == null)
									{	structJSBS_Currency_BO_Synchronizer = new JSBS_Currency_BO_Synchronizer(	frmCC, frmTask);
									}
									structJSBS_Currency_BO_Synchronizer.passBOList(this);
								}

								/**
								 * Merges both lists into this one; entries with the same DataSetID (the same
								 * stored version) are kept once, in the version with the later ChangedAt.
								 */
								private void mergeList(	JSBS_Currency_BO_Set parmJSBS_Currency_BO_Set_1
																								, JSBS_Currency_BO_Set parmJSBS_Currency_BO_Set_2)
								{	if(parmJSBS_Currency_BO_Set_1 == null)
									{	StatusCode = 10;
										StatusMsg = "mergeList: parmJSBS_Currency_BO_Set_1 is 'null'";
									}
									if(parmJSBS_Currency_BO_Set_1.vecRecordSet == null)
									{	StatusCode = 10;
										StatusMsg = "mergeList: parmJSBS_Currency_BO_Set_1.vecRecordSet is 'null'";
									}
									if(parmJSBS_Currency_BO_Set_2 == null)
									{	StatusCode = 10;
										StatusMsg = "mergeList: parmJSBS_Currency_BO_Set_2 is 'null'";
									}
									if(parmJSBS_Currency_BO_Set_2.vecRecordSet == null)
									{	StatusCode = 10;
										StatusMsg = "mergeList: parmJSBS_Currency_BO_Set_2.vecRecordSet is 'null'";
									}
									// A fresh vector replaces the old list; every entry of the
									// first set is copied in without any duplicate check.
									vecRecordSet = new Vector();
									JSBS_Currency_BO locJSBS_Currency_BO_Parm = null;
									JSBS_Currency_BO locJSBS_Currency_BO_This = null;
									JSBS_Currency_BO locJSBS_Currency_BO_ToInsert = null;
									//From first parameter:
									for(int intVectorIndexParm = 0
											; intVectorIndexParm < parmJSBS_Currency_BO_Set_1.vecRecordSet.size()
											; intVectorIndexParm++)
									{	locJSBS_Currency_BO_Parm = (JSBS_Currency_BO)parmJSBS_Currency_BO_Set_1.vecRecordSet.elementAt(intVectorIndexParm);
										locJSBS_Currency_BO_ToInsert = new JSBS_Currency_BO();
										// Copies are stored, so this set holds its own objects and
										// later in-place updates do not write into the argument
										// sets.
										locJSBS_Currency_BO_ToInsert.copyFromJSBS_Currency_BO(locJSBS_Currency_BO_Parm);
										this.vecRecordSet.addElement(locJSBS_Currency_BO_ToInsert);									
									}
									//From second parameter, compared with the entries already in this-Vector:
									for(int intVectorIndexParm = 0
											; intVectorIndexParm < parmJSBS_Currency_BO_Set_2.vecRecordSet.size()
											; intVectorIndexParm++)
									{	locJSBS_Currency_BO_Parm = (JSBS_Currency_BO)parmJSBS_Currency_BO_Set_2.vecRecordSet.elementAt(intVectorIndexParm);
										locJSBS_Currency_BO_ToInsert = new JSBS_Currency_BO();
										locJSBS_Currency_BO_ToInsert.copyFromJSBS_Currency_BO(locJSBS_Currency_BO_Parm);
										for(int intVectorIndexThis = 0
												; intVectorIndexThis < this.vecRecordSet.size()
												; intVectorIndexThis++)
										{	locJSBS_Currency_BO_This = (JSBS_Currency_BO)this.vecRecordSet.elementAt(intVectorIndexThis);
											// Entries are matched by DataSetID, so the versions of
											// one object (all with the same ObjectID) stay apart.
											if(locJSBS_Currency_BO_This.DataSetID == locJSBS_Currency_BO_Parm.DataSetID)
											{	locJSBS_Currency_BO_ToInsert = null;
												if(locJSBS_Currency_BO_This.ChangedAt.before(locJSBS_Currency_BO_Parm.ChangedAt))
												{	locJSBS_Currency_BO_This.copyFromJSBS_Currency_BO(locJSBS_Currency_BO_Parm);
												}
											}
										}
										// Entries with a DataSetID not yet present are appended
										// after all entries from the first list. The callers sort
										// afterwards because of this.
										if(locJSBS_Currency_BO_ToInsert != null)
										{	this.vecRecordSet.addElement(locJSBS_Currency_BO_ToInsert);
										} 
									}
								}

								/**
								 * Reads through a read-only connection: the server-side set runs
								 * the query with structMinParm and structDBCon, its records are
								 * copied into this set, and the connection is returned.
								 */
								protected void selectAllByObjectID_DB(	double parmObjectID)
								{	this.getDatabaseConnection(true);
									if(this.intDBConReference < 0)
									{	this.StatusCode = 9;
										this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
										// Nothing was reserved, so the method returns without a
										// query and without returning a connection.
										return;
									}
									JSBS_Currency_BOS_Set bosJSBS_Currency_BOS_Set = new JSBS_Currency_BOS_Set(	frmTask.structMinParm
																																														, this.structDBCon
																																														, true);
									bosJSBS_Currency_BOS_Set.selectAllByObjectID(parmObjectID);
									this.copyFromJSBS_Currency_BO_Set(bosJSBS_Currency_BOS_Set);
									// The reserved connection is handed back only on this path,
									// after the result has been copied.
									frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(	this
																																								, this.intDBConReference);
								}
								
								/**
								 * Remote counterpart of selectAllByObjectID_DB: a missing bean or
								 * any exception during the call sets StatusCode 999, and the list
								 * is then left as it was before the call.
								 */
								protected void selectAllByObjectID_JAS(	double parmObjectID)
								{	try
									{	JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
										if(remoteJSBS_StandardEJBBean == null)
										{	StatusCode = 999;
											StatusMsg = "No connection to JAS; method: JSBS_Currency_BOC.selectAllByObjectID()";
											return;
										}
										JSBS_Currency_BO_Set boJSBS_Currency_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Currency_BO_Set__selectAllByObjectID(frmTask.structMinParm
																																																							, parmObjectID);
										this.copyFromJSBS_Currency_BO_Set(boJSBS_Currency_BO_Set);
									}
									catch(Exception e)
									{	StatusCode = 999;
										StatusMsg = e.getMessage();
									}
								}
								
								/**
								 * RunVersion 1 reads only the database, 2 only the remote bean,
								 * and 3 both; any other value reads nothing but still rebuilds the
								 * table rows from the current list.
								 */
								public void selectAllByObjectID(	double parmObjectID)
								{	switch(this.frmCC.RunVersion)
									{	case 1:
										{	this.selectAllByObjectID_DB(parmObjectID);
											break;
										}
										case 2:
										{	this.selectAllByObjectID_JAS(parmObjectID);
											break;
										}
										case 3:
										{	this.selectAllByObjectID_DB(parmObjectID); //should be Local
											// Codes 0 and 2 count as usable results; any other
											// code returns at once, which also skips rebuilding
											// vecRawDisplayData.
											if(		this.StatusCode != 0
													&& this.StatusCode != 2)
											{	return;
											}
											// When the remote server cannot be reached, the local
											// result stays as the final list.
											if(this.frmCC.testJASConnection())
											{	//save what is in the Vector:
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_Local = new JSBS_Currency_BO_Set();
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_JAS = new JSBS_Currency_BO_Set();
												// The local result is saved before the list is
												// emptied, so the remote read starts from an empty
												// vector and can be undone.
												structJSBS_Currency_BO_Set_Local.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												this.selectAllByObjectID_JAS(parmObjectID);
												if(		this.StatusCode != 0
														&& this.StatusCode != 2 )
												{	this.copyFromJSBS_Currency_BO_Set(structJSBS_Currency_BO_Set_Local);
													break;
												}
												structJSBS_Currency_BO_Set_JAS.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												// Local entries go first, so remote entries with a
												// new DataSetID land at the end; the sort that
												// follows restores one order for the table.
												this.mergeList(structJSBS_Currency_BO_Set_Local,structJSBS_Currency_BO_Set_JAS);
												this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
												this.synchronizeBO();
											}	
											break;
								}	}
									// Reached after every break, so the table rows always match
									// vecRecordSet when a branch completes without an early
									// return.
									this.buildRawDataVector();									
								} 								

								/**
								 * Same reserve, query, copy and return sequence as
								 * selectAllByObjectID_DB, using the server-side selectAllValid
								 * query with no key.
								 */
								private void selectAllValid_DB()
								{	this.getDatabaseConnection(true);
									if(this.intDBConReference < 0)
									{	this.StatusCode = 9;
										this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
										return;
									}
									JSBS_Currency_BOS_Set bosJSBS_Currency_BOS_Set = new JSBS_Currency_BOS_Set(	frmTask.structMinParm
																																														, this.structDBCon
																																														, true);
									bosJSBS_Currency_BOS_Set.selectAllValid();
									this.copyFromJSBS_Currency_BO_Set(bosJSBS_Currency_BOS_Set);
									frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(	this
																																								, this.intDBConReference);
								}
								
								/**
								 * Remote read of all valid records; a missing bean or any
								 * exception sets StatusCode 999 with a message.
								 */
								private void selectAllValid_JAS()
								{	try
									{	JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
										if(remoteJSBS_StandardEJBBean == null)
										{	StatusCode = 999;
											StatusMsg = "No connection to JAS; method: JSBS_Currency_BOC.selectAllValid()";
											return;
										}
										JSBS_Currency_BO_Set boJSBS_Currency_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Currency_BO_Set__selectAllValid(frmTask.structMinParm);
										this.copyFromJSBS_Currency_BO_Set(boJSBS_Currency_BO_Set);
									}
									catch(Exception e)
									{	StatusCode = 999;
										StatusMsg = e.getMessage();
									}
								}
								
								/**
								 * Same three-mode flow as selectAllByObjectID: local, remote, or
								 * local then remote with merge, sort and synchronization.
								 */
								public void selectAllValid()
								{	switch(this.frmCC.RunVersion)
									{	case 1:
										{	this.selectAllValid_DB();
											break;
										}
										case 2:
										{	this.selectAllValid_JAS();
											break;
										}
										case 3:
										{	this.selectAllValid_DB(); //should be Local
											// Any code other than 0 or 2 from the local read ends
											// the call here, without a remote read or a table
											// rebuild.
											if(		this.StatusCode != 0
													&& this.StatusCode != 2)
											{	return;
											}
											if(this.frmCC.testJASConnection())
											{	//save what is in the Vector:
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_Local = new JSBS_Currency_BO_Set();
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_JAS = new JSBS_Currency_BO_Set();
												structJSBS_Currency_BO_Set_Local.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												this.selectAllValid_JAS();
												if(		this.StatusCode != 0
														&& this.StatusCode != 2 )
												{	this.copyFromJSBS_Currency_BO_Set(structJSBS_Currency_BO_Set_Local);
													break;
												}
												structJSBS_Currency_BO_Set_JAS.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												// The merge keeps one entry per DataSetID,
												// preferring the later ChangedAt, before sorting and
												// synchronizing.
												this.mergeList(structJSBS_Currency_BO_Set_Local,structJSBS_Currency_BO_Set_JAS);
												this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
												this.synchronizeBO();
											}	
											break;
								}	}
									this.buildRawDataVector();									
								} 								

								/**
								 * Database read for one ISO currency code through a read-only
								 * connection that is returned after the copy.
								 */
								private void selectByISOCurrencyCode_DB(	String parmISOCurrencyCode)
								{	this.getDatabaseConnection(true);
									if(this.intDBConReference < 0)
									{	this.StatusCode = 9;
										this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
										return;
									}
									JSBS_Currency_BOS_Set bosJSBS_Currency_BOS_Set = new JSBS_Currency_BOS_Set(	frmTask.structMinParm
																																														, this.structDBCon
																																														, true);
									bosJSBS_Currency_BOS_Set.selectByISOCurrencyCode(parmISOCurrencyCode);
									this.copyFromJSBS_Currency_BO_Set(bosJSBS_Currency_BOS_Set);
									frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(	this
																																								, this.intDBConReference);
								}
								
								/**
								 * Remote read by ISO currency code; failures set StatusCode 999
								 * and leave the list unchanged.
								 */
								private void selectByISOCurrencyCode_JAS(	String parmISOCurrencyCode)
								{	try
									{	JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
										if(remoteJSBS_StandardEJBBean == null)
										{	StatusCode = 999;
											StatusMsg = "No connection to JAS; method: JSBS_Currency_BOC.selectByISOCurrencyCode()";
											return;
										}
										JSBS_Currency_BO_Set boJSBS_Currency_BO_Set = remoteJSBS_StandardEJBBean.JSBS_Currency_BO_Set__selectByISOCurrencyCode(frmTask.structMinParm, parmISOCurrencyCode);
										this.copyFromJSBS_Currency_BO_Set(boJSBS_Currency_BO_Set);
									}
									catch(Exception e)
									{	StatusCode = 999;
										StatusMsg = e.getMessage();
									}
								}
								
								/**
								 * Uses the same RunVersion switch as the other public selects, so
								 * mode 3 may return the merged local and remote versions for the
								 * code.
								 */
								public void selectByISOCurrencyCode(	String parmISOCurrencyCode)
								{	switch(this.frmCC.RunVersion)
									{	case 1:
										{	this.selectByISOCurrencyCode_DB(parmISOCurrencyCode);
											break;
										}
										case 2:
										{	this.selectByISOCurrencyCode_JAS(parmISOCurrencyCode);
											break;
										}
										case 3:
										{	this.selectByISOCurrencyCode_DB(parmISOCurrencyCode); //should be Local
											// Codes 0 and 2 let the mode-3 flow go on; any other
											// code returns before the remote read and the table
											// rebuild.
											if(		this.StatusCode != 0
													&& this.StatusCode != 2)
											{	return;
											}
											if(this.frmCC.testJASConnection())
											{	//save what is in the Vector:
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_Local = new JSBS_Currency_BO_Set();
												JSBS_Currency_BO_Set structJSBS_Currency_BO_Set_JAS = new JSBS_Currency_BO_Set();
												structJSBS_Currency_BO_Set_Local.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												this.selectByISOCurrencyCode_JAS(parmISOCurrencyCode);
												if(		this.StatusCode != 0
														&& this.StatusCode != 2 )
												{	this.copyFromJSBS_Currency_BO_Set(structJSBS_Currency_BO_Set_Local);
													break;
												}
												structJSBS_Currency_BO_Set_JAS.copyFromJSBS_Currency_BO_Set(this);
												this.vecRecordSet.removeAllElements();
												this.mergeList(structJSBS_Currency_BO_Set_Local,structJSBS_Currency_BO_Set_JAS);
												this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
												this.synchronizeBO();
											}	
											break;
								}	}
									// Rebuilds the display rows from the final list after every
									// completed branch.
									this.buildRawDataVector();									
								} 
}
