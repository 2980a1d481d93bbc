package midedex.transporter.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the transporter bean.
 */
public interface TransporterImplHome
	extends
		EJBHome {
	/**
	 * COMP_NAME is the java:comp/env reference name used by other beans; JNDI_NAME is the global
	 * name.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/TransporterImpl";
	
	public final static String JNDI_NAME = "midedex/transporter/TransporterFacade";
	
	/**
	 * Creates a new instance of this EJB-Object
	 * 
	 */
	public TransporterImpl create() throws CreateException, RemoteException;
	
}
