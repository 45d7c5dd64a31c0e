/*
 * Writes a currency list from the JAS into the local database. passBOList hands the set's vector
 * to the inherited passBOs, which calls back setDBAAttributes for each currency it inserts or
 * updates.
 */
package js_base.boc;

import js_base.bo.JSBS_BO;
import js_base.bo.JSBS_Currency_BO;
import js_base.bo.JSBS_Currency_BO_Set;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;

/**
 * Writes a currency list from the JAS into the local DB (see JSBS_BO_Synchronizer).
 */
public class JSBS_Currency_BO_Synchronizer extends JSBS_BO_Synchronizer
{
	public JSBS_Currency_BO_Synchronizer(JSBS_StartFrame parmfrmCC, JSBS_TaskFrame parmfrmTask) {
		super(parmfrmCC);
		}

	public void passBOList(JSBS_Currency_BO_Set parmJSBS_Currency_BO_Set) {
		passBOs(parmJSBS_Currency_BO_Set.vecRecordSet);
		}

	/**
	 * Each element of the vector must be a JSBS_Currency_BO; any other BO type throws
	 * ClassCastException here.
	 */
	protected void setDBAAttributes(JSBS_BO parmJSBS_BO, JSBS_Parameter_DBA parmJSBS_Parameter_DBA) {
		((JSBS_Currency_BO)parmJSBS_BO).setDBAAttributes(parmJSBS_Parameter_DBA);
		}

} // JSBS_Currency_BO_Synchronizer
