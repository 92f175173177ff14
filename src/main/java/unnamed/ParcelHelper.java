package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

// Parcel helpers for remote calls.
public final class ParcelHelper {
    // The flags parcelables are written with: none.
    public static final int flags = 0;

    // The interface's binder, or null.
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    // A call's arguments are read whole: data left over means the two sides disagree.
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
