package midedex.common.plugin;

import java.io.Serializable;

/**
 * Identifies a plugin.
 * 
 */
public class PlugInIdentifier
	implements Serializable {
}
