package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

// Writes a stored value and reads it back; getDefaultValue stands for a file not written yet.
public interface Serializable2 {
    void serialize(Object value, OutputWriter output) throws IOException;

    Object read(FileInputStream stream) throws ParseException2;

    Object getDefaultValue();
}
