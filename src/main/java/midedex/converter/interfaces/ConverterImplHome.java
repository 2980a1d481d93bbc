package midedex.converter.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the converter bean.
 */
public interface ConverterImplHome
	extends
		EJBHome {
	/**
	 * COMP_NAME is the java:comp/env reference name used by other beans.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/ConverterImpl";
	
	/**
	 * Creates a new instance of this EJB-Object
	 * 
	 */
	public ConverterImpl create() throws CreateException, RemoteException;
	
}
