package unnamed;

/** Kind 5: tells an audio track's owner that the background release has finished. */
public final class SingleArgRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SingleArgRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ReleaseCallback) target).onReleased();
    }
}
