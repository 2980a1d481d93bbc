package midedex.common.plugin;

import java.io.Serializable;

/**
 * Describes a plugin that is to be added.
 * 
 */
public class PlugInInformation
	implements Serializable {
}
