/*
 * Defines the error type that transporters raise; its four constructors pass an optional message
 * and cause unchanged to MideDexException.
 */
package midedex.transporter.exceptions;

import midedex.exceptions.MideDexException;

/**
 * Exception that is thrown by the transporters.
 * 
 */
public class TransporterException
	extends MideDexException {
	public TransporterException() {
		super();
	}
	
	public TransporterException(String message) {
		super(message);
	}
	
	public TransporterException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public TransporterException(Throwable cause) {
		super(cause);
	}
	
}
