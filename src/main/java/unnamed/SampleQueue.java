package unnamed;

import java.util.ArrayDeque;

// Samples waiting to be read, first in first out.
public final class SampleQueue extends ArrayDeque<Object> {
}
