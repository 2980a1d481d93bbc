/*
 * A single shared factory that maps a ProtocolId to a new TransporterPlugin; only the stream
 * protocol is known, and each call builds a fresh plugin for one direction.
 */
package midedex.transporter;

import midedex.common.ProtocolId;
import midedex.transporter.exceptions.TransporterException;

/**
 * Creates the transporter plugin for a protocol.
 * 
 */
public class TransporterPlugInFactory {
	/**
	 * The protocol of the StreamTransporterPlugin.
	 */
	public final static ProtocolId STREAM = new ProtocolId("stream");
	
	private static TransporterPlugInFactory instance = new TransporterPlugInFactory();
	
	public static TransporterPlugInFactory getInstance() {
		return instance;
	}
	
	/**
	 * Creates a new plugin for the given protocol and direction.
	 * 
	 * @param isInput true if the data goes from the user to the provider
	 * @throws TransporterException if no plugin serves the protocol
	 */
	public TransporterPlugin getTransporter(ProtocolId protocolId, boolean isInput)
		throws TransporterException {
		// Called on the constant, so a null protocolId gives false and reaches the exception
		// instead of a NullPointerException.
		if (STREAM.equals(protocolId)) {
			return new StreamTransporterPlugin(isInput);
		}
		throw new TransporterException("No transporter plugin for protocol " + protocolId);
	}
	
}
