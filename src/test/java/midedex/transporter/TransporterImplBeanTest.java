/*
 * Tests against one transporter bean looked up for the whole class: a round trip of two objects
 * written in several blocks, the message of each output error, and a plugin thread stopped by
 * disconnect while it waits.
 */
package midedex.transporter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.naming.InitialContext;

import midedex.common.FormatId;
import midedex.common.MMThread;
import midedex.common.ProtocolId;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.transporter.exceptions.TransporterException;
import midedex.transporter.interfaces.TransporterImpl;
import midedex.transporter.interfaces.TransporterImplHome;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the transporter bean in the container, as a proxy reaches it.
 * 
 */
public class TransporterImplBeanTest {
	private final static ProtocolId STREAM = new ProtocolId("stream");
	
	private final static FormatId TEXT = new FormatId("text");
	
	private static TransporterImpl transporter;
	
	@BeforeClass
	public static void createBean() throws Exception {
		Object home = new InitialContext().lookup(TransporterImplHome.JNDI_NAME);
		// One bean instance serves every test in the class.
		transporter = ((TransporterImplHome) home).create();
	}
	
	@Test(timeout = 10000)
	public void inputThenOutputGivesTheObjectsBack() throws Exception {
		String[] names = { "a", "b" };
		for (int i = 0; i < names.length; i++) {
			Pipe pipe = transporter.input(new MOIdentifier(names[i]), STREAM);
			pipe.write((names[i] + "1").getBytes());
			pipe.write((names[i] + "22").getBytes());
			pipe.close();
		}
		for (int i = 0; i < names.length; i++) {
			Pipe pipe = transporter.output(new MOIdentifier(names[i]), TEXT, STREAM);
			// Blocks come back concatenated: for "a", "a1" then "a22" give "a1a22".
			assertArrayEquals((names[i] + "1" + names[i] + "22").getBytes(), TransporterExample.readToEnd(pipe));
		}
	}
	
	@Test
	public void errorsAreTransporterExceptions() throws Exception {
		MOIdentifier mOId = new MOIdentifier("never put in");
		//each call with the part of the message that tells its cause
		Object[][] calls = { { null, STREAM, "mOId was null" }, { mOId, null, "protocol was null" },
				{ mOId, new ProtocolId("none"), "protocol none" }, { mOId, STREAM, "never put in" } };
		for (int i = 0; i < calls.length; i++) {
			try {
				transporter.output((MOIdentifier) calls[i][0], TEXT, (ProtocolId) calls[i][1]);
				// fail throws an AssertionError, which the catch does not take, so a missing
				// exception fails the test.
				fail("no exception for " + calls[i][2]);
			} catch (TransporterException e) {
				// Only a substring is checked, such as "protocol none" inside a longer message,
				// which also becomes the failure text.
				assertTrue(e.getMessage(), e.getMessage().indexOf((String) calls[i][2]) >= 0);
			}
		}
	}
	
	@Test(timeout = 10000)
	public void disconnectEndsAWaitingTransfer() throws Exception {
		// With isInput false, the plugin reads the second pipe and writes toUser.
		TransporterPlugin plugin = TransporterPlugInFactory.getInstance().getTransporter(STREAM, false);
		Pipe toUser = new Pipe();
		plugin.setPipes(toUser, new Pipe());
		MMThread thread = new MMThread(plugin);
		thread.start();
		// Polls until the thread blocks in Pipe.read, so disconnect must interrupt it rather than
		// only set the flag; the timeout ends an endless poll.
		while (thread.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		plugin.disconnect();
		thread.join();
		// The plugin closed toUser on exit, so read returns null at once instead of blocking.
		assertNull(toUser.read());
	}
	
}
