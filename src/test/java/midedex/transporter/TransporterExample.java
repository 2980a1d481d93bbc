/*
 * Command-line client that stores each named file through the transporter bean, keyed by its path,
 * then fetches every one back in the given format and prints a header followed by its bytes.
 */
package midedex.transporter;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.naming.InitialContext;

import midedex.common.FormatId;
import midedex.common.ProtocolId;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.transporter.exceptions.TransporterException;
import midedex.transporter.interfaces.TransporterImpl;
import midedex.transporter.interfaces.TransporterImplHome;

/**
 * Example caller of the transporter bean, as a proxy reaches it: puts the given files in, then
 * gets each back in the given format and prints it.
 * 
 * Arguments: protocol format file...
 */
public class TransporterExample {
	public static void main(String[] args) throws Exception {
		ProtocolId protocolId = new ProtocolId(args[0]);
		FormatId fId = new FormatId(args[1]);
		Object home = new InitialContext().lookup(TransporterImplHome.JNDI_NAME);
		TransporterImpl transporter = ((TransporterImplHome) home).create();
		int exitCode = 0;
		try {
			for (int i = 2; i < args.length; i++) {
				//read the file first, so that a missing file leaves no plugin waiting
				byte[] bytes = Files.readAllBytes(Paths.get(args[i]));
				Pipe pipe = transporter.input(new MOIdentifier(args[i]), protocolId);
				pipe.write(bytes);
				// Closing marks the end of the object's data, so whatever reads that pipe stops
				// instead of waiting.
				pipe.close();
			}
			for (int i = 2; i < args.length; i++) {
				// An MOIdentifier built from the same path equals the one used for input, so it
				// names the stored object.
				byte[] bytes = readToEnd(transporter.output(new MOIdentifier(args[i]), fId, protocolId));
				System.out.println("== " + args[i] + " (" + bytes.length + " bytes)");
				System.out.write(bytes);
				System.out.flush();
			}
		} catch (TransporterException e) {
			System.err.println("error: " + e.getMessage());
			exitCode = 1;
		}
		// Reached after a TransporterException as well; any other exception leaves main without
		// removing the bean.
		transporter.remove();
		if (exitCode != 0) {
			System.exit(exitCode);
		}
	}
	
	/**
	 * Reads the given pipe to its end.
	 */
	public static byte[] readToEnd(Pipe pipe) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Concatenates blocks until read gives null, which an interrupted read also gives.
		for (byte[] block = pipe.read(); block != null; block = pipe.read()) {
			bytes.write(block, 0, block.length);
		}
		return bytes.toByteArray();
	}
	
}
