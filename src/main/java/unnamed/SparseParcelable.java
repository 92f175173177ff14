/*
 * Saved view state that carries a SparseArray of Parcelables beside the superclass state. It
 * writes a count, a key array and a value array, and reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class SparseParcelable extends AbsSavedState {
    public static final Parcelable.Creator<SparseParcelable> CREATOR = new SparseCreator(3);
    public SparseArray items;

    public SparseParcelable(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.items;
        // A null items writes a count of 0, so reading it back yields an empty SparseArray rather
        // than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = this.items.keyAt(i2);
            values[i2] = (Parcelable) this.items.valueAt(i2);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }

    public SparseParcelable(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.items = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // Keys come from keyAt in ascending order, which suits the append-at-end path of
            // SparseArray.append.
            this.items.append(keys[i], readParcelableArray[i]);
        }
    }
}
