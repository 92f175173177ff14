package unnamed;

// Flags read once per process; their readers share one lock.
public final class PhenotypeFlags {
    public static final Object sharedLock = new Object();
}
