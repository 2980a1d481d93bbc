package midedex.common.plugin;

/**
 * Implemented by the components that use plugins.
 * 
 */
public interface Pluggable {
	/**
	 * This method is called to add the plugin with the given information.
	 */
	void addPlugIn(PlugInInformation plugInInformation);
	
	/**
	 * Signals that the plugin with the given id isn't needed any longer.
	 */
	void releasePlugIn(PlugInIdentifier plugInId);
	
	/**
	 * This method is called to remove the plugin with the given id.
	 */
	void removePlugIn(PlugInIdentifier plugInId);
}
