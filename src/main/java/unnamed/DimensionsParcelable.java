/*
 * Carries three ints, width, height and depth, across a Parcel. writeToParcel frames them as
 * numbered fields inside a header that finishHeader closes, and CREATOR is the factory Android
 * uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DimensionsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<DimensionsParcelable> CREATOR = new ParcelCreator(29);
    public final int width;
    public final int height;
    public final int depth;

    public DimensionsParcelable(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.depth = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Fields 2, 3 and 4 each get a header with a 4-byte size before their int.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.depth);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
