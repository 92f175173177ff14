/*
 * Shows the first size entries of the array as a fixed list through AbstractList, so add and set
 * throw. It also tests audio encodings for linear PCM.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.AbstractList;
import java.util.Objects;

/**
 * An immutable list over the first size slots of an array.
 */
public class UriSchemeSet extends AbstractList<Object> {
    public static final ArrayList2 EMPTY = new ArrayList2(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public UriSchemeSet(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    // True for the linear PCM audio encodings.
    public static boolean isSupportedFormat(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || encoding == AudioFormat.ENCODING_PCM_32BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }

    @Override
    public Object get(int index) {
        // The bound is size, not the array's length: with size 2 over a 5-slot array, index 2
        // throws IndexOutOfBoundsException.
        Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
