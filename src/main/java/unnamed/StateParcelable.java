/*
 * Parcelable holding two flags and a level, written as one header-framed block in which each value
 * carries a field id and a 4-byte size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StateParcelable> CREATOR = new ParcelCreator(27);
    public final boolean firstFlag;
    public final int level;
    public final boolean secondFlag;

    public StateParcelable(int i, boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.level = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans go out as int 1 or 0 under field ids 2 and 3, and level goes out under field 4.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
