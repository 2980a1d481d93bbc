package midedex.transporter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import midedex.common.FormatId;
import midedex.common.MMThread;
import midedex.common.ProtocolId;
import midedex.common.Proxy;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.common.plugin.PlugInIdentifier;
import midedex.common.plugin.PlugInInformation;
import midedex.common.setting.Setting;
import midedex.common.util.EjbCreator;
import midedex.common.util.EjbHomeGetter;
import midedex.converter.exceptions.ConverterException;
import midedex.converter.interfaces.ConverterImpl;
import midedex.converter.interfaces.ConverterImplHome;
import midedex.transporter.exceptions.TransporterException;

import org.apache.log4j.Logger;

/***
 * Session bean that connects a proxy with the converter by starting a
 * transporter plugin for the requested protocol.
 *  
 */
public class TransporterImplBean implements TransporterFacade, SessionBean {
	private SessionContext ctx;
	
	private Logger log;
	
	private Context context;
	
	private ConverterImplHome converterHome;
	
	public void setSessionContext(SessionContext context) throws RemoteException, EJBException {
		ctx = context;
	}
	
	public void ejbActivate() throws EJBException {
	}
	
	public void ejbPassivate() throws EJBException {
	}
	
	public void ejbRemove() throws EJBException {
	}
	
	/**
	 * Runs once per bean instance; the converter home is looked up here and reused by every
	 * request. On NamingException creation still succeeds, with the error only logged and
	 * converterHome left null.
	 */
	public void ejbCreate() throws CreateException, EJBException {
		//get the logger
		log = Logger.getLogger(this.getClass());
		
		//get the home of the converter-ejb
		try {
			context = new InitialContext();
			converterHome = EjbHomeGetter.getConverterHome(context);
		} catch (NamingException e) {
			log.error(this.getClass().getName() + " Couldn't get referenced EJB-Home-Interfaces.");
		}
	}
	
	/**
	 * Request the information from the Transporter with the given ProtocolId and
	 * send it into the Pipe.
	 *  
	 */
	public Pipe output(MOIdentifier mOId, FormatId fId, ProtocolId protocolId)
		throws TransporterException {
		log.debug("output()");
		// false selects the output direction: the converter delivers the media object converted to
		// format fId.
		return startTransporter(mOId, fId, protocolId, false);
	}
	
	/**
	 * This must be called by the Proxy that wants to transport data to request a
	 * transport channel.
	 */
	public Pipe input(MOIdentifier mOId, ProtocolId protocolId) throws TransporterException {
		log.debug("input() called.");
		// No format applies to input, so fId is passed as null and isInput as true.
		return startTransporter(mOId, null, protocolId, true);
	}
	
	/**
	 * Creates the transporter plugin, connects it with the converter and starts it.
	 * 
	 * @param mOId
	 * @param fId
	 * @param protocolId
	 * @param isInput
	 * @return the pipe to the proxy
	 */
	private Pipe startTransporter(
			MOIdentifier mOId,
			FormatId fId,
			ProtocolId protocolId,
			boolean isInput)
		throws TransporterException {
		
		//The pipe handed to the proxy.
		Pipe pipeToProxy = null;
		//The pipe connected with the converter.
		Pipe pipeFromConverter = null;
		
		//The error text
		String errorText = "";
		
		//the converter
		ConverterImpl converter = null;
		
		//get the transporter-plugin-factory
		TransporterPlugInFactory transporterFactory = null;
		
		//the transporter
		TransporterPlugin transporter = null;
		
		//check all parameters
		if (mOId == null) {
			// Fails before any plugin or converter bean is created.
			errorText = "mOId was null - aborting.";
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		//formatId can be null
		if (fId == null) {
			// A null format is accepted, since the input path never passes one.
			log.debug("FormatID is null - can only do input.");
		} else {
			//isInput might only be true, if fId is null - so if fId is non-null, all
			// checked parameters should be non-null
			if (protocolId == null) {
				errorText = "protocol was null - aborting.";
				log.error(errorText);
				throw new TransporterException(errorText);
			}
		}
		
		//get the PlugInfactory, creating plugin for needed protocol
		transporterFactory = TransporterPlugInFactory.getInstance();
		if (transporterFactory == null) {
			errorText = "Couldn't get TransporterFactory";
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		try {
			// The factory picks the plugin for the protocol and for the direction given by
			// isInput. Only the message of its exception is carried over.
			transporter = transporterFactory.getTransporter(protocolId, isInput);
		} catch (TransporterException e1) {
			errorText = "TransporterFactory couldn't get PlugIn: " + e1.getMessage();
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		//create the pipe to the proxy
		pipeToProxy = new Pipe();
		if (pipeToProxy == null) {
			errorText = "Couldn't create Pipe to Proxy.";
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		//connect to the converter
		try {
			// A new converter bean is created for each request and removed again after its single
			// call.
			converter = EjbCreator.createConverter(converterHome, context);
		} catch (Exception e) {
			errorText = "Couldn't get controller: " + e.getMessage();
			log.error(errorText);
			throw new TransporterException(errorText);
		}
				
		//talk to the converter
		try {
			try {
				if (isInput) {
					// For input this bean creates the pipe and hands it to the converter; for output
					// the converter supplies it.
					pipeFromConverter = new Pipe();
					if (pipeFromConverter == null) {
						errorText = "Couldn't create Pipe to Converter.";
						log.error(errorText);
						throw new TransporterException(errorText);
					}
					//tell converter which object is to be input
					converter.addMediaObject(mOId, pipeFromConverter);
				} else {
					pipeFromConverter = converter.getMediaInstance(mOId, fId);
				}
			} finally {
				// The converter bean is needed only for this one call, and is removed even when
				// that call fails.
				converter.remove();
			}
		} catch (RemoteException e) {
			errorText = "Error calling converter: " + e.getMessage();
			log.error(errorText);
			throw new TransporterException(errorText);
		} catch (RemoveException e) {
			errorText = "Error removing converter: " + e.getMessage();
			log.error(errorText);
			throw new TransporterException(errorText);
		} catch (ConverterException e) {
			errorText = "Got error from converter: " + e.getMessage();
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		//check if the pipe is valid
		if (pipeFromConverter == null) {
			// Guards the output path, where the pipe comes from getMediaInstance.
			errorText = "Got no pipe from converter.";
			log.error(errorText);
			throw new TransporterException(errorText);
		}
		
		//set the pipes at the transporter
		transporter.setPipes(pipeToProxy, pipeFromConverter);

		//start the transporter thread
		MMThread transporterThread = new MMThread(transporter);
		// setPipes has already run, because TransporterPlugin requires its pipes before its thread
		// starts. The transfer runs on that thread, and the pipe is returned without waiting for
		// it.
		transporterThread.start();
		
		//good, told the transporter to start, return the pipe to the proxy
		return pipeToProxy;
	}
	
	/**
	 * Registers the given proxy; always returns false.
	 */
	public boolean registerProxy(Proxy proxy) {
		//TODO: start with registration impl.
		return false;
	}
	
	/**
	 * Releases the given proxy; always returns false.
	 */
	public boolean releaseProxy(Proxy proxy) {
		//TODO: start with deregistration impl.
		return false;
	}
	
	/**
	 * This method is called to set new settings.
	 */
	public void changeSetting(Setting[] setting) {
		// TODO implement changeSetting
	}
	
	/**
	 * This method is called to add the plugin with the given information.
	 */
	public void addPlugIn(PlugInInformation plugInInformation) {
		// TODO implement addPlugIn
	}
	
	/**
	 * Signals that the plugin with the given id isn't needed any longer.
	 */
	public void releasePlugIn(PlugInIdentifier plugInId) {
		// TODO implement releasePlugin
	}
	
	/**
	 * This method is called to remove the plugin with the given id.
	 */
	public void removePlugIn(PlugInIdentifier plugInId) {
		// TODO implement removePlugin
	}
	
}
