package unnamed;

// Flags of parcels written for Play services: none.
public final class ParcelConstants {
    public static final int FLAGS = 0;
}
