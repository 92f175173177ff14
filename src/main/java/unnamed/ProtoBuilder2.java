/*
 * A message builder whose clone returns the result of copyBuilder and whose default-instance
 * lookup returns the stored default message.
 */
package unnamed;

public final class ProtoBuilder2 extends MessageLiteBuilderBase implements MessageLiteOrBuilder {
    public ProtoBuilder2(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
