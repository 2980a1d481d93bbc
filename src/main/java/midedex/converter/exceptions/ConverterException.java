/*
 * A converter failure carrying only a message; as a MideDexException it is checked.
 */
package midedex.converter.exceptions;

import midedex.exceptions.MideDexException;

/**
 * Exception that is thrown by the converter.
 * 
 */
public class ConverterException
	extends MideDexException {
	public ConverterException(String message) {
		super(message);
	}
	
}
