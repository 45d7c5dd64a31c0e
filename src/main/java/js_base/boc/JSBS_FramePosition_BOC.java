package js_base.boc;

import js_base.bo.JSBS_FramePosition_BO;
import js_base.bos.JSBS_FramePosition_BOS;
import js_base.ejb.interfaces.remote.JSBS_StandardEJBBeanRemote;
import js_base.frame.JSBS_StartFrame;
import js_base.frame.JSBS_TaskFrame;

/**
 * Client side of the position of a frame: reads and stores it through JSBS_FramePosition_BOS on
 * a reserved connection of the local DB, or through the JAS's standard bean when RunVersion is 2
 * (a missing JAS gives status 999). The stored values (ObjectID, DataSetID, ...) and the
 * status come back into this object.
 */
public class JSBS_FramePosition_BOC extends JSBS_FramePosition_BO
{
	private JSBS_StartFrame frmCC = null;
	private JSBS_TaskFrame  frmTask = null;
	/**
	 * Held from getBOS to takeOverBOS. Overlapping calls on one object would overwrite it, so only
	 * one operation at a time may run.
	 */
	private int             intDBConReference = 0;

	public JSBS_FramePosition_BOC(JSBS_TaskFrame parmfrmTask) {
		frmTask = parmfrmTask;
		// The task frame's frmCC must already be set when this object is built.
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
		// The last argument marks the BOS as built by a BOC. The BOS works with this object and
		// its values.
		return (new JSBS_FramePosition_BOS(frmTask.structMinParm, frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this, intDBConReference), this, true));
		} // getBOS

	/**
	 * Takes over values and status of the BOS and returns the connection.
	 */
	private void takeOverBOS(JSBS_FramePosition_BOS parmBOS) {
		// The copy includes status, so the BOS's status replaces the one set before.
		copyFromJSBS_FramePosition_BO(parmBOS);
		// Called only after getBOS succeeded, so the reference belongs to this object.
		frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
		} // takeOverBOS

	/**
	 * The JAS's standard bean; null, with status 999, when it cannot be reached.
	 */
	private JSBS_StandardEJBBeanRemote getJAS() {
		JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = frmCC.get_JSBS_StandardEJBBeanRemote();
		if (remoteJSBS_StandardEJBBean == null) {
			StatusCode = 999;
			StatusMsg = "No connection to JAS; method: JSBS_FramePosition_BOC";
			}
		return (remoteJSBS_StandardEJBBean);
		} // getJAS

	/**
	 * Reads the position stored for the frame and user: status 0 found, 2 none, 9 error.
	 */
	public void getValidByUserKnownKey(String parmFrameClassName, String parmUserID) {
		// Only RunVersion 2 uses the JAS; every other value uses the local database.
		if (frmCC.RunVersion == 2) {
			try {
				JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = getJAS();
				if (remoteJSBS_StandardEJBBean != null)
					copyFromJSBS_FramePosition_BO(remoteJSBS_StandardEJBBean.JSBS_FramePosition_BO__selectByUserKnownKey(frmTask.structMinParm, parmFrameClassName, parmUserID));
				}
			catch (Exception Exc) {
				StatusCode = 999;
				StatusMsg = Exc.getMessage();
				}
			// There is no fallback to the local database when the JAS fails.
			return;
			}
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
		if (frmCC.RunVersion == 2) {
			try {
				JSBS_StandardEJBBeanRemote remoteJSBS_StandardEJBBean = getJAS();
				if (remoteJSBS_StandardEJBBean != null) {
					// A plain copy is sent; this object holds the frames, which cannot be sent.
					JSBS_FramePosition_BO boJSBS_FramePosition_BO = new JSBS_FramePosition_BO();
					boJSBS_FramePosition_BO.copyFromJSBS_FramePosition_BO(this);
					// The returned BO replaces this object's values. The new ObjectID and
					// DataSetID come back, so a later store works on the stored position.
					copyFromJSBS_FramePosition_BO(remoteJSBS_StandardEJBBean.JSBS_FramePosition_BO__store(frmTask.structMinParm, boJSBS_FramePosition_BO));
					}
				}
			catch (Exception Exc) {
				StatusCode = 999;
				StatusMsg = Exc.getMessage();
				}
			return;
			}
		JSBS_FramePosition_BOS bosJSBS_FramePosition_BOS = getBOS(false);
		if (bosJSBS_FramePosition_BOS == null)
			return;
		bosJSBS_FramePosition_BOS.store();
		takeOverBOS(bosJSBS_FramePosition_BOS);
		} // store

} // JSBS_FramePosition_BOC
