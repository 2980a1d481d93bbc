package midedex.common.plugin;

/**
 * Base class of all plugins.
 * 
 */
public abstract class PlugIn {
}
