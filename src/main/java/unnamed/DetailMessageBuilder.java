/*
 * Starts a DetailMessage builder from the default instance it hands to LiteMessageBuilder.
 */
package unnamed;

// The builder of DetailMessage.
public final class DetailMessageBuilder extends LiteMessageBuilder {
    public DetailMessageBuilder(DetailMessage defaultInstance) {
        super(defaultInstance);
    }
}
