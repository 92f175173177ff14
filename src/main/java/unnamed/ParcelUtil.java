package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Writes binder interfaces into parcels. */
public final class ParcelUtil {
    /** The interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }
}
