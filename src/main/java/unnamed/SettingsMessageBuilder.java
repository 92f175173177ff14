/*
 * Hands its default instance to LiteMessageBuilder's constructor and adds nothing else.
 */
package unnamed;

// The builder of SettingsMessage.
public final class SettingsMessageBuilder extends LiteMessageBuilder {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
