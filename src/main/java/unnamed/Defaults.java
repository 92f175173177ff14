/*
 * Exposes Config.DEFAULT as a constant assigned once at class load.
 */
package unnamed;

public abstract class Defaults {
	public static final Config defaultConfig;
	
	static {
		defaultConfig = Config.DEFAULT;
	}
}
