package unnamed;

import java.io.IOException;

/**
 * Takes the fields of the value being encoded.
 */
public interface EncoderOutput {
    EncoderOutput add(FieldKey field, Object value) throws IOException;
}
