/*
 * Decodes values from a reader, encodes them to a writer, and supplies a descriptor.
 */
package unnamed;

public interface ValueCodec {
    public Object decode(ValueReader reader);

    public void encode(ValueWriter writer, Object value);

    public ValueDescriptor getDescriptor();
}
