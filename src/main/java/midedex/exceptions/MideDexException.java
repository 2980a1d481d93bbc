/*
 * Checked base exception whose four constructors pass message and cause straight to Exception, so
 * getMessage and getCause behave as there.
 */
package midedex.exceptions;

/**
 * Base of the checked exceptions of the system.
 * 
 */
public class MideDexException
	extends Exception {
	public MideDexException() {
		super();
	}
	
	public MideDexException(String message) {
		super(message);
	}
	
	public MideDexException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public MideDexException(Throwable cause) {
		super(cause);
	}
	
}
