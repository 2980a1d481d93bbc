/*
 * Keeps media pipes in one static map shared by all instances; each request drains the stored pipe
 * under the map lock, returns a closed copy and stores another.
 */
package midedex.converter;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import midedex.common.FormatId;
import midedex.common.media.MOIdentifier;
import midedex.common.pipe.Pipe;
import midedex.converter.exceptions.ConverterException;

/**
 * Stand-in for the converter bean, another part of the system: it keeps the media objects in
 * memory and delivers them unchanged, in whatever format they are asked for.
 * 
 */
public class ConverterImplBean
	implements SessionBean {
	//the pipes of the media objects, shared by all bean instances
	private final static Map MEDIA = new HashMap();
	
	public void setSessionContext(SessionContext context) {
	}
	
	public void ejbActivate() {
	}
	
	public void ejbPassivate() {
	}
	
	public void ejbRemove() {
	}
	
	public void ejbCreate() {
	}
	
	/**
	 * Keeps the pipe; the media object arrives over it later.
	 */
	public void addMediaObject(MOIdentifier mOId, Pipe pipe) {
		synchronized (MEDIA) {
			MEDIA.put(mOId, pipe);
		}
	}
	
	/**
	 * Waits for the whole media object and returns it in a new, closed pipe.
	 */
	public Pipe getMediaInstance(MOIdentifier mOId, FormatId fId) throws ConverterException {
		synchronized (MEDIA) {
			Pipe stored = (Pipe) MEDIA.get(mOId);
			if (stored == null) {
				throw new ConverterException("Unknown media object " + mOId);
			}
			//read the stored pipe to its end, and keep a copy of it for the next request
			Pipe result = new Pipe();
			Pipe kept = new Pipe();
			for (byte[] block = stored.read(); block != null; block = stored.read()) {
				result.write(block);
				kept.write(block);
			}
			result.close();
			kept.close();
			MEDIA.put(mOId, kept);
			return result;
		}
	}
	
}
