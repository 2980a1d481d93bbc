/*
 * Resolves the converter home through the java:comp/env reference ConverterImplHome.COMP_NAME, so
 * the context must be one where that reference is declared.
 */
package midedex.common.util;

import javax.naming.Context;
import javax.naming.NamingException;

import midedex.converter.interfaces.ConverterImplHome;

/**
 * Looks up the home interfaces of the referenced beans.
 * 
 */
public class EjbHomeGetter {
	/**
	 * Looks up the home of the converter bean in the given context.
	 */
	public static ConverterImplHome getConverterHome(Context context) throws NamingException {
		return (ConverterImplHome) context.lookup(ConverterImplHome.COMP_NAME);
	}
	
}
