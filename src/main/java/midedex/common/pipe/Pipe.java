/*
 * A blocking queue of byte blocks guarded by the pipe's monitor: write and close wake waiting
 * readers, and read returns queued blocks in order, even after close, then null.
 */
package midedex.common.pipe;

import java.util.LinkedList;

/**
 * Carries data in blocks from one writer to one reader on another thread. The writer never
 * waits; the reader waits for the next block until the writer has closed the pipe.
 * 
 */
public class Pipe {
	private LinkedList blocks = new LinkedList();
	
	private boolean closed;
	
	/**
	 * Appends the given block.
	 */
	public synchronized void write(byte[] block) {
		blocks.addLast(block);
		notifyAll();
	}
	
	/**
	 * Signals that nothing more will be written.
	 */
	public synchronized void close() {
		closed = true;
		notifyAll();
	}
	
	/**
	 * Waits for the next block.
	 * 
	 * @return the next block, or null at the end of the data or when the reading thread is
	 *         interrupted.
	 */
	public synchronized byte[] read() {
		try {
			// Looping rechecks the condition after every wake, including spurious ones.
			while (blocks.isEmpty() && !closed) {
				wait();
			}
		} catch (InterruptedException e) {
			// Gives the same null as end of data; StreamTransporterPlugin.disconnect relies on
			// this to stop its copy loop.
			return null;
		}
		return blocks.isEmpty() ? null : (byte[]) blocks.removeFirst();
	}
	
}
