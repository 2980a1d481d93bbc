/*
 * Holds a format name for toString; without equals or hashCode, two instances compare by identity.
 */
package midedex.common;

import java.io.Serializable;

/**
 * Identifies the format of a media object.
 * 
 */
public class FormatId
	implements Serializable {
	private String name;
	
	public FormatId(String name) {
		this.name = name;
	}
	
	public String toString() {
		return name;
	}
	
}
