/*
 * Holds a live stream's seekable window as start and end positions plus seekable and dynamic
 * flags, with value equality and a Parcelable form. equals and hashCode use the same four fields,
 * so equal ranges hash alike. writeToParcel writes each field behind a numbered header inside one
 * outer header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LiveSeekableRange extends ParcelableBase {

    public static final Logger2 TAG = new Logger2("MediaLiveSeekableRange", null);

    public static final Parcelable.Creator<LiveSeekableRange> CREATOR = new ParcelCreator(6);
    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean isSeekable;
    public final boolean isDynamic;

    public LiveSeekableRange(long startPositionUs, long endPositionUs, boolean isSeekable, boolean isDynamic) {
        // Negative positions are clamped to 0, so -5 becomes 0 and ranges built from -5 and from 0
        // compare equal.
        this.startPositionUs = Math.max(startPositionUs, 0L);
        this.endPositionUs = Math.max(endPositionUs, 0L);
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveSeekableRange)) {
            return false;
        }
        LiveSeekableRange otherRange = (LiveSeekableRange) other;
        return startPositionUs == otherRange.startPositionUs
                && endPositionUs == otherRange.endPositionUs
                && isSeekable == otherRange.isSeekable
                && isDynamic == otherRange.isDynamic;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[] {
                        Long.valueOf(startPositionUs),
                        Long.valueOf(endPositionUs),
                        Boolean.valueOf(isSeekable),
                        Boolean.valueOf(isDynamic)
                });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginHeader is handed back to finishHeader. Field ids 2 to 5 must match
        // the reader.
        int middle = ParcelWriter.beginHeader(dest, 20293);
        // Each header gives the field id and its byte size: 8 for each long, and 4 for each
        // boolean, which is written as an int 1 or 0.
        ParcelWriter.writeFieldHeader(dest, 2, 8);
        dest.writeLong(startPositionUs);
        ParcelWriter.writeFieldHeader(dest, 3, 8);
        dest.writeLong(endPositionUs);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(isSeekable ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(isDynamic ? 1 : 0);
        ParcelWriter.finishHeader(dest, middle);
    }
}
