package unnamed;

import java.util.List;

/**
 * Holds the empty list a reader gives when it finds no formats.
 */
public final class AudioTracker {
    public static final List NO_FORMATS = UriSchemeSet.EMPTY;
}
