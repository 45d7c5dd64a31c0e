/*
 * Reads country business objects through a JSBS_Parameter_DBA_Set on a connection handed in by the
 * caller. Each public select clears the status and delegates the query. Then getDBAAttributes
 * turns every returned record into a JSBS_Country_BO in the inherited vecRecordSet. The
 * constructor flag decides who ends the transaction: when true, this object commits after a read
 * and rolls back after an error; when false, it leaves both to the caller. The selects are
 * synchronized, so two calls on one instance never fill the vector at the same time.
 */
package js_base.bos;

import java.sql.Connection;
import java.sql.SQLException;

import js_base.bo.JSBS_Country_BO;
import js_base.bo.JSBS_Country_BO_Set;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.dba.JSBS_Parameter_DBA_Set;
import js_base.structures.JSBS_MinimalParameters;

/**
 * Set of country objects loaded from parameter records named "ISOCountryCode"; each select
 * resets status, fills the inherited vector and, when owned, ends the transaction.
 */
public class JSBS_Country_BOS_Set extends JSBS_Country_BO_Set {
	private JSBS_MinimalParameters structJSBS_MinimalParameters = null;
	private Connection             structDBCon                  = null;
	private boolean                bolObjectConstructedByBOC_or_EJB;

	public JSBS_Country_BOS_Set (final JSBS_MinimalParameters parmMinParm, final Connection parmDBCon, final boolean parmObjectConstructedByBOC_or_EJB) {
		// Kept as a new JSBS_MinimalParameters built from the argument; selectAllValid and
		// selectByISOCountryCode pass it on to the query.
		this.structJSBS_MinimalParameters     = new JSBS_MinimalParameters(parmMinParm);
		this.structDBCon                      = parmDBCon;
		this.bolObjectConstructedByBOC_or_EJB = parmObjectConstructedByBOC_or_EJB;
	}
	//*******************************************************************************************************************************************
	private void commitDBConnection () {
		if (!this.bolObjectConstructedByBOC_or_EJB)
			return;
		try {
			// In auto-commit mode each statement is already committed, and JDBC throws
			// SQLException on commit or rollback, so both are skipped then.
			if (!this.structDBCon.getAutoCommit())
				this.structDBCon.commit();
		} catch (SQLException SQLExc) {
			this.StatusCode = 9;
			this.StatusMsg = SQLExc.getMessage();
			// A failed commit is followed by a rollback so no transaction stays open; the status
			// remains 9.
			this.rollbackDBConnection();
		}
	}
	//*******************************************************************************************************************************************
	private void rollbackDBConnection () {
		if (!this.bolObjectConstructedByBOC_or_EJB)
			return;
		try {
			if (!this.structDBCon.getAutoCommit())
				this.structDBCon.rollback();
		} catch (SQLException SQLExc) {
			this.StatusCode = 9;
			this.StatusMsg = SQLExc.getMessage();
		}
	}
	//*******************************************************************************************************************************************
	/** Takes over the result of the database set: status 2 when it is empty, 9 on a database
	 *  error; otherwise the objects, sorted. */
	private void getDBAAttributes (final JSBS_Parameter_DBA_Set parmJSBS_Parameter_DBA_Set) {
		// On an error the vector is not cleared, so it still holds the result of any earlier
		// select.
		if (parmJSBS_Parameter_DBA_Set.ErrorMsg.length() > 0) {
			this.StatusCode = 9;
			this.StatusMsg  = parmJSBS_Parameter_DBA_Set.ErrorMsg;
			this.rollbackDBConnection();
			return;
		}
		this.vecRecordSet.removeAllElements();
		int intDBAVectorSize = parmJSBS_Parameter_DBA_Set.vecRecordSet.size();
		// No record gives status 2 and an empty vector; the commit below still runs.
		if (intDBAVectorSize < 1)
			this.StatusCode = 2;
		for (int intDBAVectorIndex=0; intDBAVectorIndex < intDBAVectorSize; intDBAVectorIndex++) {
			JSBS_Country_BO locBO = new JSBS_Country_BO();
			locBO.getDBAAttributes((JSBS_Parameter_DBA) parmJSBS_Parameter_DBA_Set.vecRecordSet.elementAt(intDBAVectorIndex));
			this.vecRecordSet.addElement(locBO);
		}
		this.commitDBConnection();
		this.sortByISOCountryCode_LanguageCodeForLabelling();
	}
	//*******************************************************************************************************************************************
	/**	Every version of the object. */
	public synchronized void selectAllByObjectID (final double parmObjectID) {
		// Reset first so that a status 2 or 9 from an earlier select does not remain.
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// No minimal parameters are passed, so versions of any validity come back.
		locJSBS_Parameter_DBA_Set.selectAllByObjectID(this.structDBCon, parmObjectID);
		this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
	}
	//*******************************************************************************************************************************************
	/**	All countries valid on the work date. */
	public synchronized void selectAllValid () {
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// This name must match CONST_PARAMETER_NAME of JSBS_Country_BO, which writes the records.
		locJSBS_Parameter_DBA_Set.selectByParameterName(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCountryCode");
		this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
	}
	//*******************************************************************************************************************************************
	/**	The country valid on the work date in all languages; Value01 holds the ISO country code. */
	public synchronized void selectByISOCountryCode (final String parmISOCountryCode) {
		this.StatusCode = 0;
		this.StatusMsg  = "";
		JSBS_Parameter_DBA_Set locJSBS_Parameter_DBA_Set = new JSBS_Parameter_DBA_Set();
		// Example: parameter "CH" returns one object per language whose record has Value01 "CH".
		locJSBS_Parameter_DBA_Set.selectByValue01(this.structDBCon, this.structJSBS_MinimalParameters, "ISOCountryCode", parmISOCountryCode);
		this.getDBAAttributes(locJSBS_Parameter_DBA_Set);
	}
	//*******************************************************************************************************************************************
}
