package unnamed;

import java.util.ArrayDeque;

// The items a PlaybackController has waiting, first in first out.
public final class PlaybackQueue extends ArrayDeque<Object> {
}
