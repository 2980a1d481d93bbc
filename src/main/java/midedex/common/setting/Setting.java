package midedex.common.setting;

import java.io.Serializable;

/**
 * A setting of a component.
 * 
 */
public class Setting
	implements Serializable {
}
