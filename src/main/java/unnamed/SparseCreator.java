/*
 * Rebuilds saved view states from a Parcel and makes typed arrays for them, choosing the class by
 * kind. Both createFromParcel forms and newArray share the same switch, so any kind other than 3
 * throws IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creators of saved view states; the kind picks the class: 3 SparseParcelable. */
public final class SparseCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SparseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 3:
                return new SparseParcelable(parcel, classLoader);
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loader-less form passes a null class loader on to the two-argument form.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new SparseParcelable[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }
}
