package js_base.ejb.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import js_base.bo.JSBS_Country_BO_Set;
import js_base.bo.JSBS_Currency_BO_Set;
import js_base.bo.JSBS_FramePosition_BO;
import js_base.structures.JSBS_MinimalParameters;

/**
 * The remote interface of the standard bean on the application server (JAS). Each method runs the
 * matching BOS class on the server's database and returns a plain BO or BO set with its status.
 */
public interface JSBS_StandardEJBBeanRemote extends Remote
{
	/**
	 * As a java.rmi.Remote, every method declares RemoteException, and its parameters and results
	 * travel by serialization. The minimal parameters are sent along with every call, as the
	 * server keeps none between calls.
	 */
	JSBS_Country_BO_Set JSBS_Country_BO_Set__selectAllByObjectID(JSBS_MinimalParameters parmMinParm, double parmObjectID) throws RemoteException;
	JSBS_Country_BO_Set JSBS_Country_BO_Set__selectAllValid(JSBS_MinimalParameters parmMinParm) throws RemoteException;
	JSBS_Country_BO_Set JSBS_Country_BO_Set__selectByISOCountryCode(JSBS_MinimalParameters parmMinParm, String parmISOCountryCode) throws RemoteException;

	JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectAllByObjectID(JSBS_MinimalParameters parmMinParm, double parmObjectID) throws RemoteException;
	JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectAllValid(JSBS_MinimalParameters parmMinParm) throws RemoteException;
	JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectByISOCurrencyCode(JSBS_MinimalParameters parmMinParm, String parmISOCurrencyCode) throws RemoteException;

	JSBS_FramePosition_BO JSBS_FramePosition_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmFrameClassName, String parmUserID) throws RemoteException;
	/** Stores the position (a new one when its ObjectID is 0) and returns it as stored. */
	JSBS_FramePosition_BO JSBS_FramePosition_BO__store(JSBS_MinimalParameters parmMinParm, JSBS_FramePosition_BO parmJSBS_FramePosition_BO) throws RemoteException;
}
