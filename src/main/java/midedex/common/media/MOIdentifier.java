/*
 * Names a media object; equals and hashCode use only the name, so a fresh id with the same name
 * finds entries keyed by an earlier one.
 */
package midedex.common.media;

import java.io.Serializable;

/**
 * Identifies a media object; two are equal if their names are.
 * 
 */
public class MOIdentifier
	implements Serializable {
	private String name;
	
	public MOIdentifier(String name) {
		this.name = name;
	}
	
	public boolean equals(Object object) {
		return object instanceof MOIdentifier && name.equals(((MOIdentifier) object).name);
	}
	
	public int hashCode() {
		return name.hashCode();
	}
	
	public String toString() {
		return name;
	}
	
}
