/*
 * Walks the input part by part between copies of the strategy's target text. hasNext finds the
 * next part, trims or skips it, and caches it in next. next() hands it out and clears the cache,
 * so repeated hasNext calls never skip a part.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The parts of input between the separators of a split strategy (its target, as text), from
 * offset on, cleaned as the Splitter says.
 */
public final class SplitIterator implements Iterator<String> {
    public final String separator;
    public final Splitter splitter;
    public final CharSequence input;
    public int offset;
    public String next;

    public SplitIterator(SwitchingDispatcher strategy, Splitter splitter, CharSequence input, int offset) {
        this.separator = String.valueOf(strategy.target);
        this.splitter = splitter;
        this.input = input;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        while (next == null && offset >= 0) {
            String text = input.toString();
            int end = separator.isEmpty() ? -1 : text.indexOf(separator, offset);
            String part = end < 0 ? text.substring(offset) : text.substring(offset, end);
            // An offset of -1 marks the input as used up, which an empty separator reaches after
            // one part. For example, "a,,b" split on "," with empty parts omitted gives "a", skips
            // "", then gives "b".
            offset = end < 0 ? -1 : end + separator.length();
            if (splitter.trimResults) {
                part = part.trim();
            }
            if (!(splitter.omitEmptyStrings && part.isEmpty())) {
                next = part;
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String part = next;
        next = null;
        return part;
    }
}
