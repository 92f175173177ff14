package unnamed;

// Play services availability results: 0 available, 1 missing, 2 too old, 3 disabled.
public final class ServicesStatus {
    public static final int SUCCESS = 0;
}
