package midedex.transporter;

import midedex.common.FormatId;
import midedex.common.ProtocolId;
import midedex.common.Proxy;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.common.plugin.Pluggable;
import midedex.common.setting.SettingListener;
import midedex.transporter.exceptions.TransporterException;

/**
 * The facade interface for all transporters.
 * 
 */
public interface TransporterFacade
	extends
		SettingListener,
		Pluggable {
	/**
	 * Request the information from the Transporter with the given ProtocolId and
	 * send it into the Pipe.
	 * 
	 * @return Pipe, over which the information comes.
	 */
	Pipe output(MOIdentifier mOId, FormatId fId, ProtocolId protocolId)
		throws TransporterException;
	
	/**
	 * This must be called by the Proxy that wants to transport data to request a
	 * transport channel.
	 * 
	 * @return the pipe which must be fed with the information to be transported.
	 */
	Pipe input(MOIdentifier mOId, ProtocolId protocolId)
		throws TransporterException;
	
	/**
	 * Registers the given proxy at the transporter.
	 * 
	 * @return boolean true if the registration succeeded, otherwise false.
	 */
	boolean registerProxy(Proxy proxy);
	
	/**
	 * Removes the registration of the given proxy.
	 * 
	 * @return boolean true if the proxy was registered and has been released,
	 * otherwise false.
	 */
	boolean releaseProxy(Proxy proxy);
}
