package unnamed;

import java.io.IOException;

/** Writes the fields of one value to an encoder output. */
public interface BindingScope {
    void encode(Object value, Object output) throws IOException;
}
