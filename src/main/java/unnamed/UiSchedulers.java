package unnamed;

/** The main thread's scheduler, as the Hollywood list asks for it. */
public final class UiSchedulers {
    public static Scheduler mainThread() {
        return AndroidSchedulers.MAIN;
    }
}
