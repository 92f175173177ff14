/*
 * Writes queue state into a Parcel in a fixed order: window count and index, each int array
 * preceded by its count, three flags as 0 or 1 ints, then the item list. CREATOR must read the
 * fields back in exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedQueueState implements Parcelable {
    public static final Parcelable.Creator<SavedQueueState> CREATOR = new ParcelCreator(2);
    public int[] indices;
    public int[] offsets;
    public boolean repeatAll;
    public boolean repeatOne;
    public boolean shuffle;
    public ArrayList items = null;
    public int windowCount = 0;
    public int windowIndex = 0;
    public int indexCount = 0;
    public int offsetCount = 0;

    public SavedQueueState() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.windowCount);
        parcel.writeInt(this.windowIndex);
        parcel.writeInt(this.indexCount);
        // An array is written only when its count is positive, so a reader must read an array only
        // after reading a count above 0; with a count of 0, a null array is never touched.
        if (this.indexCount > 0) {
            parcel.writeIntArray(this.indices);
        }
        parcel.writeInt(this.offsetCount);
        if (this.offsetCount > 0) {
            parcel.writeIntArray(this.offsets);
        }
        parcel.writeInt(this.repeatOne ? 1 : 0);
        parcel.writeInt(this.repeatAll ? 1 : 0);
        parcel.writeInt(this.shuffle ? 1 : 0);
        parcel.writeList(this.items);
    }
}
