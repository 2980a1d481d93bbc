/*
 * Names a transport protocol; equals and hashCode use only the name, which is how
 * TransporterPlugInFactory recognises "stream".
 */
package midedex.common;

import java.io.Serializable;

/**
 * Identifies a protocol used for transportation; two are equal if their names are.
 * 
 */
public class ProtocolId
	implements Serializable {
	private String name;
	
	public ProtocolId(String name) {
		this.name = name;
	}
	
	public boolean equals(Object object) {
		// Throws NullPointerException if this id's name is null.
		return object instanceof ProtocolId && name.equals(((ProtocolId) object).name);
	}
	
	public int hashCode() {
		return name.hashCode();
	}
	
	public String toString() {
		return name;
	}
	
}
