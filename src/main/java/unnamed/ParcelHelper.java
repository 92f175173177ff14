package unnamed;

// Parcel helpers for remote calls.
public final class ParcelHelper {
    // The flags parcelables are written with: none.
    public static final int flags = 0;
}
