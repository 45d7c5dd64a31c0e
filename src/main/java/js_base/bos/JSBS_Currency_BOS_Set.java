/*
 * Loads currency business objects from the parameter records stored under the parameter name
 * "ISOCurrencyCode" and puts them in the inherited record vector. Each public select method resets
 * the inherited StatusCode and StatusMsg and runs one query through a fresh JSBS_Parameter_DBA_Set
 * on the stored connection. An empty ErrorMsg counts as success: getDBAAttributes turns every DBA
 * record into a JSBS_Currency_BO and the connection is then committed. On failure StatusCode
 * becomes 9 and the connection is rolled back. Commit and rollback only happen when the
 * constructor flag is true.
 */
package js_base.bos;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import js_base.bo.JSBS_Currency_BO;
import js_base.bo.JSBS_Currency_BO_Set;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.dba.JSBS_Parameter_DBA_Set;
import js_base.structures.JSBS_MinimalParameters;

/**
 * The vecRecordSet, StatusCode and StatusMsg fields come from the superclass, and callers read
 * them as the result. Because the public selects are synchronized, two selects on one instance
 * cannot interleave their clearing and filling of that vector.
 */
public class JSBS_Currency_BOS_Set extends JSBS_Currency_BO_Set { 
	private JSBS_MinimalParameters structJSBS_MinimalParameters = null;
	/**
	 * Every select uses this connection, and this class never closes it, so the caller controls
	 * its lifetime.
	 */
	private Connection             structDBCon                  = null;
	/**
	 * When true, this object commits or rolls back the connection itself after each select. When
	 * false, both helpers return at once and the caller decides how the transaction ends.
	 */
	private boolean                bolObjectConstructedByBOC_or_EJB;
	//*******************************************************************************************************************************************
	/** Dies ist der Standardkonstruktor.
	 */
	public JSBS_Currency_BOS_Set (final JSBS_MinimalParameters parmMinParm, final Connection parmDBCon) {
		// The two-argument form leaves transaction control with the caller.
		this.constructionWithDBConnection(parmMinParm, parmDBCon);
		this.bolObjectConstructedByBOC_or_EJB = false;
	}
	public JSBS_Currency_BOS_Set (final JSBS_MinimalParameters parmMinParm, final Connection parmDBCon, final boolean parmObjectConstructedByBOC_or_EJB) {
		this.constructionWithDBConnection(parmMinParm, parmDBCon);
		this.bolObjectConstructedByBOC_or_EJB = parmObjectConstructedByBOC_or_EJB;
	}
	//*******************************************************************************************************************************************	
	/** Uebernehmen der Minimalparameter und der DB-Verbindung.
	 */
	private void constructionWithDBConnection (final JSBS_MinimalParameters parmMinParm, final Connection parmDBConnection) {
		// A new JSBS_MinimalParameters is built from the argument instead of keeping the caller's
		// reference. The connection on the next line is kept as the same object.
		this.structJSBS_MinimalParameters = new JSBS_MinimalParameters(parmMinParm);
		this.structDBCon                  = parmDBConnection;
	}
	//*******************************************************************************************************************************************
	private void commitDBConnection () {
		// Without this guard, a caller that manages its own transaction would have it committed
		// part-way through.
		if (!this.bolObjectConstructedByBOC_or_EJB)
			return;
		try {
			// JDBC throws an SQLException when commit is called on a connection in auto-commit
			// mode, so commit is only called when auto-commit is off.
			if (!this.structDBCon.getAutoCommit())
				this.structDBCon.commit();
		} catch (SQLException SQLExc) {
			// A failed commit turns a successful select into status 9 with the driver's message.
			// If the rollback that follows also fails, it replaces that message.
			this.StatusCode = 9;
			this.StatusMsg = SQLExc.getMessage();
			this.rollbackDBConnection();
		}
	}
	//*******************************************************************************************************************************************
	private void rollbackDBConnection () {
		if (!this.bolObjectConstructedByBOC_or_EJB)
			return;
		try {
			// Same auto-commit check as in commitDBConnection, because JDBC rollback also throws
			// when auto-commit is on.
			if (!this.structDBCon.getAutoCommit())
				this.structDBCon.rollback();
		} catch (SQLException SQLExc) {
			this.StatusCode = 9;
			this.StatusMsg = SQLExc.getMessage();
		}
	}
	//*******************************************************************************************************************************************
	/** Fuellen aller Geschaeftsobjekte mit Daten. */
	private void getDBAAttributes (final JSBS_Parameter_DBA_Set parmJSBS_Parameter_DBA_Set) {
		if (parmJSBS_Parameter_DBA_Set == null)
			return;
		// The objects of an earlier select on this set are replaced by this result.
		this.vecRecordSet.removeAllElements();
		int intDBAVectorSize = parmJSBS_Parameter_DBA_Set.vecRecordSet.size();
		// With zero records the vector has already been cleared, and StatusCode 2 marks that
		// nothing was found. The select methods still treat this as success and commit, so callers
		// must test for 2 separately. For example, selectByISOCurrencyCode with a code that has no
		// record ends with an empty vector and status 2.
		if (intDBAVectorSize < 1) {	// keine Datensaetze
			this.StatusCode = 2;
			return;
		}		
		for (int intDBAVectorIndex=0; intDBAVectorIndex < intDBAVectorSize; intDBAVectorIndex++) {
			// The cast requires every element to be a JSBS_Parameter_DBA, or a ClassCastException
			// is thrown. Order is kept: DBA records at indexes 0, 1 and 2 become BOs at the same
			// indexes.
			JSBS_Parameter_DBA locJSBS_Parameter_DBA = (JSBS_Parameter_DBA) parmJSBS_Parameter_DBA_Set.vecRecordSet.elementAt(intDBAVectorIndex);
			JSBS_Currency_BO locBO = new JSBS_Currency_BO();
			locBO.getDBAAttributes(locJSBS_Parameter_DBA);	// Werte uebernehmen
			this.vecRecordSet.addElement(locBO);			// Record in den Vector eintragen
		}
	}
	//*******************************************************************************************************************************************
	/**	Selektieren nach ObjectID.
	 * 
	 */
	public synchronized void selectAllByObjectID (final double parmObjectID) {
		//******************************************
		this.StatusCode = 0;
		// Resetting first keeps a status from an earlier call out of this one; getDBAAttributes
		// may still set 2 later.
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		locJSBS_Parameter_DBA_Set.selectAllByObjectID(this.structDBCon, parmObjectID);
		// Success depends only on an empty ErrorMsg from the DBA set, not on how many rows were
		// found.
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			// The vector is filled before the commit, so the records stay there even if the commit
			// then fails and sets status 9.
			this.commitDBConnection();
			return;
		}
		// On error getDBAAttributes is skipped, so vecRecordSet still holds the objects of the
		// previous select. Callers must check StatusCode before reading the vector.
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren der Eintraege, die ab der Zeitmarke geaendert wurden.
	 * @param parmBeginTimestamp, Anfangszeitmarke
	 * @param parmNumberOfRecords, Anzahl der zu selektierenden Records (max.)
	 */
	public synchronized void selectAllByChangedAt (final Timestamp parmBeginTimestamp, final int parmNumberOfRecords) {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Unlike the other selects, no minimal parameters are passed here, and parmNumberOfRecords
		// is passed on as the upper limit. The result is not sorted afterwards, so it keeps the
		// order in which the DBA set delivered it.
		locJSBS_Parameter_DBA_Set.selectAllByChangedAt(this.structDBCon, "ISOCurrencyCode", parmBeginTimestamp, parmNumberOfRecords);
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren aller gueltigen Werte */
	public synchronized void selectAllValid () {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		locJSBS_Parameter_DBA_Set.selectByParameterName(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode");
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			// Sorting runs only on success and after the commit, so a failed commit still leaves a
			// sorted vector.
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren aller gueltigen und zukuenftig gueltigen Werte */
	public synchronized void selectAllValidAndFuture () {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Uses the same parameter name as selectAllValid, but through the DBA method that also
		// returns future records. The rest of the flow is the same.
		locJSBS_Parameter_DBA_Set.selectValidAndFutureByParameterName(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode");
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren nach Waehrung */
	public synchronized void selectByISOCurrencyCode (final String parmISOCurrencyCode) {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// The currency code is passed as the first value of the "ISOCurrencyCode" parameter
		// records. The language selects further down pass their argument as the second value
		// instead.
		locJSBS_Parameter_DBA_Set.selectByValue01(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode", parmISOCurrencyCode);
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren nach Waehrung fuer gueltige und zukuenftig gueltige Werte */
	public synchronized void selectValidAndFutureByISOCurrencyCode (final String parmISOCurrencyCode) {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Valid-and-future counterpart of selectByISOCurrencyCode; result handling, commit and
		// sorting are the same.
		locJSBS_Parameter_DBA_Set.selectValidAndFutureByParameterNameAndValue_01(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode", parmISOCurrencyCode);
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren nach Languagecode fuer Beschriftungen */
	public synchronized void selectByLanguageCodeForLabelling (final String parmLanguageCodeForLabelling) {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Here the argument goes to selectByValue02, so the language code is matched against the
		// second value of the same parameter records.
		locJSBS_Parameter_DBA_Set.selectByValue02(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode", parmLanguageCodeForLabelling);
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
	/**	Selektieren nach Sprache fuer Beschriftungen fuer gueltige und zukuenftig gueltige Werte */
	public synchronized void selectValidAndFutureByLanguageCodeForLabelling (final String parmLanguageCodeForLabelling) {
		//******************************************
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Valid-and-future variant of the second-value lookup. Apart from the DBA method it calls,
		// the flow matches selectByLanguageCodeForLabelling.
		locJSBS_Parameter_DBA_Set.selectValidAndFutureByParameterNameAndValue02(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCurrencyCode", parmLanguageCodeForLabelling);
		if (locJSBS_Parameter_DBA_Set.ErrorMsg.length() < 1) {
			this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
			this.commitDBConnection();
			this.sortByLeadingCurrency_ISOCurrencyCode_LanguageCodeForLabelling();
			return;
		}
		this.StatusCode = 9;
		this.StatusMsg  = locJSBS_Parameter_DBA_Set.ErrorMsg;
		this.rollbackDBConnection();
	}
	//*******************************************************************************************************************************************
}
