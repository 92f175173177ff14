/*
 * A lite message builder created from an initial message; clone delegates to cloneBuilder, and the
 * inherited defaultInstance is reported as the default.
 */
package unnamed;

public final class ProtoBuilder
extends LiteMessageBuilder
implements LiteMessageOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(LiteMessage message) {
        super(message);
    }
}
