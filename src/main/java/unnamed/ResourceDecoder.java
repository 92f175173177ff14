package unnamed;

import java.io.IOException;

/**
 * Decodes a source of one kind into an image no larger than the given size.
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options);

    Resource2 decode(Object source, int width, int height, Options options) throws IOException;
}
