package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Opens files as streams of one type, and closes them.
 */
public interface Loader2 {
    Object openFile(File file) throws FileNotFoundException;

    Class getStreamType();

    void closeQuietly(Object stream);
}
