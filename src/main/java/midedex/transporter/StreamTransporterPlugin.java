/*
 * Copies blocks unchanged from one pipe to the other on the thread that runs it; setPipes must
 * come before run, and disconnect may be called from any thread.
 */
package midedex.transporter;

import midedex.common.pipe.Pipe;

/**
 * Transporter plugin for the protocol "stream": passes the data through unchanged.
 * 
 */
public class StreamTransporterPlugin
	extends TransporterPlugin {
	private boolean isInput;
	
	private Pipe source;
	
	private Pipe target;
	
	private volatile boolean disconnected;
	
	private volatile Thread thread;
	
	/**
	 * @param isInput true if the data goes from the user to the provider
	 */
	public StreamTransporterPlugin(boolean isInput) {
		this.isInput = isInput;
	}
	
	public void setPipes(Pipe pipeToUser, Pipe pipeFromProvider) {
		// With isInput true, data is read from the first pipe and written to the second; false
		// swaps them.
		source = isInput ? pipeToUser : pipeFromProvider;
		target = isInput ? pipeFromProvider : pipeToUser;
	}
	
	/**
	 * Copies the data until its end or until disconnect is called, then closes the target pipe.
	 */
	public void run() {
		// Recorded so that disconnect can interrupt a read blocked on this thread; a disconnect
		// before this point is caught by the loop's flag check.
		thread = Thread.currentThread();
		byte[] block;
		while (!disconnected && (block = source.read()) != null) {
			target.write(block);
		}
		target.close();
	}
	
	public void disconnect() {
		disconnected = true;
		//wakes a read that waits for data
		if (thread != null) {
			thread.interrupt();
		}
	}
	
}
