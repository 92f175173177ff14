package unnamed;

/** Kind 17: hands a value read back from the JSON cache (null when none is stored) to its callback. */
public final class PairArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ErrorCallback2) first).onDataReceived((String) second);
    }
}
