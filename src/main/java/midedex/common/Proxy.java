package midedex.common;

import java.io.Serializable;

/**
 * A proxy that uses the transporter.
 * 
 */
public class Proxy
	implements Serializable {
}
