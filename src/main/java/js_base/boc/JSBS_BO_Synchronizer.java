package js_base.boc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import js_base.bo.JSBS_BO;
import js_base.dba.JSBS_Parameter_DBA;
import js_base.frame.JSBS_StartFrame;

/**
 * Writes business objects from the JAS into the local DB: each one that the local DB lacks (by
 * DataSetID) or holds with an older ChangedAt. All are written in one transaction, which is
 * rolled back at the first database error.
 */
abstract class JSBS_BO_Synchronizer
{
	private JSBS_StartFrame frmCC = null;

	JSBS_BO_Synchronizer(JSBS_StartFrame parmfrmCC) {
		frmCC = parmfrmCC;
		}

	/**
	 * Puts the values of the BO into the parameter record.
	 */
	protected abstract void setDBAAttributes(JSBS_BO parmJSBS_BO, JSBS_Parameter_DBA parmJSBS_Parameter_DBA);

	protected void passBOs(Vector parmBOs) {
		// Reserved for writing. When no connection can be had, nothing is written.
		int intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this, false);
		if (intDBConReference < 0)
			return;
		Connection structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this, intDBConReference);
		JSBS_Parameter_DBA structJSBS_Parameter_DBA = new JSBS_Parameter_DBA();
		try {
			for (int intIndex = 0; intIndex < parmBOs.size(); intIndex++) {
				JSBS_BO structJSBS_BO = (JSBS_BO)parmBOs.elementAt(intIndex);
				// One record object is reused for all BOs. The select fills it with the stored
				// version when there is one.
				boolean bolExisting = structJSBS_Parameter_DBA.selectByDataSetID(structDBCon, structJSBS_BO.DataSetID);
				if (structJSBS_Parameter_DBA.ErrorMsg.length() > 0)
					break;
				// An equal ChangedAt counts as up to date, so only a strictly newer incoming
				// version overwrites.
				if (bolExisting && !structJSBS_Parameter_DBA.ChangedAt.before(structJSBS_BO.ChangedAt))
					continue;
				// Overwrites the fields the select filled, so an update writes the incoming
				// values.
				setDBAAttributes(structJSBS_BO, structJSBS_Parameter_DBA);
				if (bolExisting)
					structJSBS_Parameter_DBA.update(structDBCon);
				else
					structJSBS_Parameter_DBA.insert(structDBCon);
				if (structJSBS_Parameter_DBA.ErrorMsg.length() > 0)
					break;
				}
			// The ErrorMsg of the last operation decides; after a break it is always set.
			if (structJSBS_Parameter_DBA.ErrorMsg.length() > 0)
				structDBCon.rollback();
			else
				structDBCon.commit();
			}
		catch (SQLException SQLExc) {
			// The connection is broken; there is nothing left to undo.
			}
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
		} // passBOs

} // JSBS_BO_Synchronizer
