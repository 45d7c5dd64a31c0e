/*
 * Implements JSBS_StandardEJBBeanRemote on the server side. Each public method passes its key to
 * one of three run helpers as a lambda. The helper opens a connection from the DataSource with
 * auto-commit off, builds the BOS on it, lets the lambda select or store, copies the result into a
 * fresh BO or BO set, and closes the connection through try-with-resources. An SQLException caught
 * in a helper becomes StatusCode 9 with its message; other outcomes reach the caller through
 * whatever status the copy carries over.
 */
package js_base.ejb.beans;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.function.Consumer;

import javax.sql.DataSource;

import js_base.bo.JSBS_Country_BO_Set;
import js_base.bo.JSBS_Currency_BO_Set;
import js_base.bo.JSBS_FramePosition_BO;
import js_base.bos.JSBS_Country_BOS_Set;
import js_base.bos.JSBS_Currency_BOS_Set;
import js_base.bos.JSBS_FramePosition_BOS;
import js_base.ejb.interfaces.remote.JSBS_StandardEJBBeanRemote;
import js_base.structures.JSBS_MinimalParameters;

/**
 * The standard bean of the application server. Each method takes a connection from the DataSource
 * that the server hands in, runs the BOS class on it (the BOS commits) and returns a plain BO or BO
 * set, as a BOS holds a connection and cannot be sent. A connection that cannot be had gives
 * status 9.
 */
public class JSBS_StandardEJBBean implements JSBS_StandardEJBBeanRemote
{
	/**
	 * Set once by the constructor. Every call draws its own connection from it, so no connection
	 * is held between calls.
	 */
	private DataSource structDataSource;

	public JSBS_StandardEJBBean(DataSource parmDataSource) {
		structDataSource = parmDataSource;
		}

	private Connection getConnection() throws SQLException {
		Connection structDBCon = structDataSource.getConnection();
		// With auto-commit off, the statements run on this connection form one transaction that
		// ends only with an explicit commit or rollback.
		structDBCon.setAutoCommit(false);
		return (structDBCon);
		} // getConnection

	/**
	 * When getConnection fails, the returned set holds nothing but StatusCode 9 and the message.
	 * When closing fails after the copy, it keeps the copied data but still gets status 9.
	 */
	private JSBS_Country_BO_Set runCountry(JSBS_MinimalParameters parmMinParm, Consumer<JSBS_Country_BOS_Set> parmSelect) {
		JSBS_Country_BO_Set boJSBS_Country_BO_Set = new JSBS_Country_BO_Set();
		try (Connection structDBCon = getConnection()) {
			JSBS_Country_BOS_Set bosJSBS_Country_BOS_Set = new JSBS_Country_BOS_Set(parmMinParm, structDBCon, true);
			parmSelect.accept(bosJSBS_Country_BOS_Set);
			// The copy runs inside the try, while the connection is still open.
			boJSBS_Country_BO_Set.copyFromJSBS_Country_BO_Set(bosJSBS_Country_BOS_Set);
			}
		catch (SQLException SQLExc) {
			boJSBS_Country_BO_Set.StatusCode = 9;
			boJSBS_Country_BO_Set.StatusMsg = SQLExc.getMessage();
			}
		return (boJSBS_Country_BO_Set);
		} // runCountry

	private JSBS_Currency_BO_Set runCurrency(JSBS_MinimalParameters parmMinParm, Consumer<JSBS_Currency_BOS_Set> parmSelect) {
		JSBS_Currency_BO_Set boJSBS_Currency_BO_Set = new JSBS_Currency_BO_Set();
		try (Connection structDBCon = getConnection()) {
			JSBS_Currency_BOS_Set bosJSBS_Currency_BOS_Set = new JSBS_Currency_BOS_Set(parmMinParm, structDBCon, true);
			parmSelect.accept(bosJSBS_Currency_BOS_Set);
			boJSBS_Currency_BO_Set.copyFromJSBS_Currency_BO_Set(bosJSBS_Currency_BOS_Set);
			}
		catch (SQLException SQLExc) {
			boJSBS_Currency_BO_Set.StatusCode = 9;
			boJSBS_Currency_BO_Set.StatusMsg = SQLExc.getMessage();
			}
		return (boJSBS_Currency_BO_Set);
		} // runCurrency

	private JSBS_FramePosition_BO runFramePosition(JSBS_MinimalParameters parmMinParm, JSBS_FramePosition_BO parmJSBS_FramePosition_BO,
	                                               Consumer<JSBS_FramePosition_BOS> parmAction) {
		// The BOS starts from the given BO, but the result is copied into this new object, so the
		// returned BO is never the instance that was passed in.
		JSBS_FramePosition_BO boJSBS_FramePosition_BO = new JSBS_FramePosition_BO();
		try (Connection structDBCon = getConnection()) {
			JSBS_FramePosition_BOS bosJSBS_FramePosition_BOS = new JSBS_FramePosition_BOS(parmMinParm, structDBCon, parmJSBS_FramePosition_BO, true);
			parmAction.accept(bosJSBS_FramePosition_BOS);
			boJSBS_FramePosition_BO.copyFromJSBS_FramePosition_BO(bosJSBS_FramePosition_BOS);
			}
		catch (SQLException SQLExc) {
			boJSBS_FramePosition_BO.StatusCode = 9;
			boJSBS_FramePosition_BO.StatusMsg = SQLExc.getMessage();
			}
		return (boJSBS_FramePosition_BO);
		} // runFramePosition

	public JSBS_Country_BO_Set JSBS_Country_BO_Set__selectAllByObjectID(JSBS_MinimalParameters parmMinParm, double parmObjectID) {
		return (runCountry(parmMinParm, bos -> bos.selectAllByObjectID(parmObjectID)));
		}

	public JSBS_Country_BO_Set JSBS_Country_BO_Set__selectAllValid(JSBS_MinimalParameters parmMinParm) {
		return (runCountry(parmMinParm, bos -> bos.selectAllValid()));
		}

	public JSBS_Country_BO_Set JSBS_Country_BO_Set__selectByISOCountryCode(JSBS_MinimalParameters parmMinParm, String parmISOCountryCode) {
		return (runCountry(parmMinParm, bos -> bos.selectByISOCountryCode(parmISOCountryCode)));
		}

	public JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectAllByObjectID(JSBS_MinimalParameters parmMinParm, double parmObjectID) {
		return (runCurrency(parmMinParm, bos -> bos.selectAllByObjectID(parmObjectID)));
		}

	public JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectAllValid(JSBS_MinimalParameters parmMinParm) {
		return (runCurrency(parmMinParm, bos -> bos.selectAllValid()));
		}

	public JSBS_Currency_BO_Set JSBS_Currency_BO_Set__selectByISOCurrencyCode(JSBS_MinimalParameters parmMinParm, String parmISOCurrencyCode) {
		return (runCurrency(parmMinParm, bos -> bos.selectByISOCurrencyCode(parmISOCurrencyCode)));
		}

	public JSBS_FramePosition_BO JSBS_FramePosition_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmFrameClassName, String parmUserID) {
		// The select starts from an empty BO, so only the frame class name and user ID decide what
		// is read.
		return (runFramePosition(parmMinParm, new JSBS_FramePosition_BO(), bos -> bos.selectByUserKnownKey(parmFrameClassName, parmUserID)));
		}

	public JSBS_FramePosition_BO JSBS_FramePosition_BO__store(JSBS_MinimalParameters parmMinParm, JSBS_FramePosition_BO parmJSBS_FramePosition_BO) {
		// Here the caller's BO is handed to the BOS, which stores it on the connection opened for
		// this call.
		return (runFramePosition(parmMinParm, parmJSBS_FramePosition_BO, bos -> bos.store()));
		}

} // JSBS_StandardEJBBean
