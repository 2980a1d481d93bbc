package midedex.transporter;

import midedex.common.pipe.Pipe;
import midedex.common.plugin.PlugIn;
import midedex.transporter.exceptions.TransporterException;

/**
 * Runs on its own thread. setPipes must be called before that thread starts. disconnect ends a
 * running transfer.
 */
public abstract class TransporterPlugin
	extends PlugIn
	implements Runnable {

	/**
	 * This method sets the pipes that are to be used by the transporter (not
	 * necessarly already when this method is called, but there must exist set
	 * pipes, when the thread of this transporter is started.)
	 * 
	 * @param pipeToUser the Pipe to the user (output)
	 * @param pipeFromProvider the Pipe comming from the provider (input)
	 * @throws TransporterException
	 */
	public abstract void setPipes(Pipe pipeToUser, Pipe pipeFromProvider)
		throws TransporterException;

	/**
	 * This Method can be called for the Transporter, to terminate it gracefully.
	 */
	public abstract void disconnect();
}
