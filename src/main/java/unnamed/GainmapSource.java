package unnamed;

import java.io.IOException;

/**
 * An image that can be asked whether it holds a gainmap before it is decoded.
 */
public interface GainmapSource {
    boolean hasGainmap() throws IOException;
}
