package js_base.boc;

import js_base.bo.JSBS_FramePosition_BO;
import js_base.bos.JSBS_FramePosition_BOS;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;

/**
 * Client side of the position of a frame: reads and stores it through JSBS_FramePosition_BOS on
 * a reserved connection of the local DB. The stored values (ObjectID, DataSetID, ...) and the
 * status come back into this object.
 */
public class JSBS_FramePosition_BOC extends JSBS_FramePosition_BO
{
	private JSBS_StartFrame frmCC = null;
	private JSBS_TaskFrame  frmTask = null;
	private int             intDBConReference = 0;

	public JSBS_FramePosition_BOC(JSBS_TaskFrame parmfrmTask) {
		frmTask = parmfrmTask;
		frmCC = parmfrmTask.frmCC;
		}

	/**
	 * Reserves a connection of the local DB and builds the BOS on it with this object's values;
	 * null, with status 9, when no connection can be had.
	 */
	private JSBS_FramePosition_BOS getBOS(boolean parmReadOnly) {
		intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this, parmReadOnly);
		if (intDBConReference < 0) {
			StatusCode = 9;
			StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
			return (null);
			}
		return (new JSBS_FramePosition_BOS(frmTask.structMinParm, frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this, intDBConReference), this, true));
		} // getBOS

	/**
	 * Takes over values and status of the BOS and returns the connection.
	 */
	private void takeOverBOS(JSBS_FramePosition_BOS parmBOS) {
		copyFromJSBS_FramePosition_BO(parmBOS);
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
		} // takeOverBOS

	/**
	 * Reads the position stored for the frame and user: status 0 found, 2 none, 9 error.
	 */
	public void getValidByUserKnownKey(String parmFrameClassName, String parmUserID) {
		JSBS_FramePosition_BOS bosJSBS_FramePosition_BOS = getBOS(true);
		if (bosJSBS_FramePosition_BOS == null)
			return;
		bosJSBS_FramePosition_BOS.selectByUserKnownKey(parmFrameClassName, parmUserID);
		takeOverBOS(bosJSBS_FramePosition_BOS);
		} // getValidByUserKnownKey

	/**
	 * Stores the position: a new one when ObjectID is 0, else the one read before.
	 */
	public void store() {
		JSBS_FramePosition_BOS bosJSBS_FramePosition_BOS = getBOS(false);
		if (bosJSBS_FramePosition_BOS == null)
			return;
		bosJSBS_FramePosition_BOS.store();
		takeOverBOS(bosJSBS_FramePosition_BOS);
		} // store

} // JSBS_FramePosition_BOC
