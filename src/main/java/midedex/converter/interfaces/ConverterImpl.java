package midedex.converter.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import midedex.common.FormatId;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.converter.exceptions.ConverterException;

/**
 * Remote interface of the converter bean.
 *  
 */
public interface ConverterImpl
	extends
		EJBObject {
	
	/**
	 * Takes in the media object that arrives over the given pipe.
	 */
	public void addMediaObject(MOIdentifier mOId, Pipe pipe)
		throws ConverterException, RemoteException;
	
	/**
	 * Delivers the media object converted to the given format.
	 * 
	 * @return The Pipe, over which the media object comes.
	 */
	public Pipe getMediaInstance(MOIdentifier mOId, FormatId fId)
		throws ConverterException, RemoteException;
	
}
