package midedex.transporter.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import midedex.common.FormatId;
import midedex.common.ProtocolId;
import midedex.common.Proxy;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.common.plugin.PlugInIdentifier;
import midedex.common.plugin.PlugInInformation;
import midedex.common.setting.Setting;
import midedex.transporter.exceptions.TransporterException;

/**
 * Remote interface of the transporter bean.
 *  
 */
public interface TransporterImpl
	extends
		EJBObject {
	
	/**
	 * Requests the media object in the given format over the given protocol.
	 * 
	 * @param mOId
	 *            Identifying the media object.
	 * @param fId
	 *            The formatId were the information must be converted to.
	 * @param protocolId
	 *            Which protocol must be used for transportation.
	 * @return The Pipe, over which the information comes.
	 * @throws TransporterException Problems during transport.
	 */
	public Pipe output(MOIdentifier mOId, FormatId fId, ProtocolId protocolId)
		throws TransporterException, RemoteException;
	
	/**
	 * Requests a transport channel for the input of the given media object.
	 * 
	 * @param mOId
	 *            Identifying the media object.
	 * @param protocolId
	 *            Which protocol must be used for transportation.
	 * @return The pipe which must be fed with the information to be transported.
	 * @throws TransporterException Problems during transport.
	 */
	public Pipe input(MOIdentifier mOId, ProtocolId protocolId)
		throws TransporterException, RemoteException;
	
	/**
	 * Registers the given proxy at the transporter.
	 * 
	 * @return boolean true if the registration succeeded, otherwise false.
	 */
	public boolean registerProxy(Proxy proxy) throws RemoteException;
	
	/**
	 * Releases the resources allocated for the given proxy.
	 * 
	 * @return boolean true if the proxy has been released, otherwise false.
	 */
	public boolean releaseProxy(Proxy proxy) throws RemoteException;
	
	/**
	 * This method is called to set new settings.
	 */
	public void changeSetting(Setting[] setting) throws RemoteException;
	
	/**
	 * This method is called to add the plugin with the given information.
	 */
	public void addPlugIn(PlugInInformation plugInInformation)
		throws RemoteException;
	
	/**
	 * Signals that the plugin with the given id isn't needed any longer.
	 */
	public void releasePlugIn(PlugInIdentifier plugInId) throws RemoteException;
	
	/**
	 * This method is called to remove the plugin with the given id.
	 */
	public void removePlugIn(PlugInIdentifier plugInId) throws RemoteException;
	
}
