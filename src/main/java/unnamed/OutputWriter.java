package unnamed;

import java.io.IOException;

// Where a stored value's bytes go.
public interface OutputWriter {
    void write(byte[] bytes) throws IOException;
}
