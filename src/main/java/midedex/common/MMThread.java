/*
 * A plain Thread that runs the given Runnable, such as a transporter plugin.
 */
package midedex.common;

/**
 * The thread a component runs its work on.
 * 
 */
public class MMThread
	extends Thread {
	public MMThread(Runnable target) {
		super(target);
	}
	
}
