/*
 * Hands the given ConfigMessage default instance unchanged to DefaultInstanceWrapper's
 * constructor.
 */
package unnamed;

// The builder of ConfigMessage.
public final class ConfigMessageBuilder extends DefaultInstanceWrapper {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
