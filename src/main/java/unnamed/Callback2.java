package unnamed;

/**
 * Single callback with no arguments and no result; callers invoke onComplete to notify the
 * implementer.
 */
public interface Callback2 {
    void onComplete();
}
