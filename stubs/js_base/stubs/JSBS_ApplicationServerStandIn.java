/*
 * STAND-IN for the application server (JAS), which these machines do not have. It is not a Java
 * EE container: it creates the library's own standard bean (js_base.ejb.beans.JSBS_StandardEJBBean)
 * with a DataSource for the server's database, starts an RMI registry on localhost and binds the
 * bean there under its class name, so that JSBS_StartFrame.get_JSBS_StandardEJBBeanRemote finds it
 * through JNDI with the JDK's RMI registry provider.
 *
 * Arguments: <registry port> <JDBC URL of the server's database> <user> <password>
 */
package js_base.stubs;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import js_base.ejb.beans.JSBS_StandardEJBBean;

import org.postgresql.ds.PGSimpleDataSource;

public class JSBS_ApplicationServerStandIn
{
	private static Registry             structRegistry = null;
	private static JSBS_StandardEJBBean structBean = null;

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("Application-server stand-in: JSBS_StandardEJBBean bound at rmi://localhost:" + args[0] + " on " + args[1]);
		// Serves until the program is stopped.
		Thread.currentThread().join();
		}

	public static void start(int parmPort, String parmURL, String parmUser, String parmPassword) throws Exception {
		// The bean's remote reference names this host as localhost, so calls stay on the loopback.
		System.setProperty("java.rmi.server.hostname", "localhost");
		PGSimpleDataSource structDataSource = new PGSimpleDataSource();
		structDataSource.setURL(parmURL);
		structDataSource.setUser(parmUser);
		structDataSource.setPassword(parmPassword);
		structBean = new JSBS_StandardEJBBean(structDataSource);
		structRegistry = LocateRegistry.createRegistry(parmPort);
		structRegistry.rebind(JSBS_StandardEJBBean.class.getSimpleName(), UnicastRemoteObject.exportObject(structBean, 0));
		}

	public static void stop() throws Exception {
		UnicastRemoteObject.unexportObject(structRegistry, true);
		UnicastRemoteObject.unexportObject(structBean, true);
		}

} // JSBS_ApplicationServerStandIn
