/*
 * Writes an OsInfoData's identifier string to an EncoderOutput under the "identifier" field key,
 * through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements BindingScope {
    public static final IdentifierEncoder INSTANCE;
    public static final FieldKey IDENTIFIER = FieldKey.of("identifier");

    static {
        INSTANCE = new IdentifierEncoder();
    }

    @Override
    public final void encode(Object osInfo, Object output) throws IOException {
        String id = ((OsInfoData)osInfo).identifier;
        ((EncoderOutput)output).add(IDENTIFIER, id);
    }
}
