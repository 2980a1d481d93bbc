package midedex.common.setting;

/**
 * Implemented by the components whose settings can be changed.
 * 
 */
public interface SettingListener {
	/**
	 * This method is called to set new settings.
	 */
	void changeSetting(Setting[] setting);
}
