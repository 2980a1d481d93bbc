/*
 * Gives callers a new converter bean, looking its home up through EjbHomeGetter only when none is
 * passed in.
 */
package midedex.common.util;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;

import midedex.converter.interfaces.ConverterImpl;
import midedex.converter.interfaces.ConverterImplHome;

/**
 * Creates the referenced beans.
 * 
 */
public class EjbCreator {
	/**
	 * Creates a converter bean. If the given home is null, it is looked up in the given context
	 * first.
	 */
	public static ConverterImpl createConverter(ConverterImplHome home, Context context)
		throws NamingException, CreateException, RemoteException {
		// The looked-up home stays local, so a later call with null looks it up again.
		if (home == null) {
			home = EjbHomeGetter.getConverterHome(context);
		}
		return home.create();
	}
	
}
