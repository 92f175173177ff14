package unnamed;

import java.util.Iterator;

// Splits text into its parts.
public interface IteratorSource {
    Iterator splitToIterator(Splitter splitter, CharSequence input);
}
