package unnamed;

/** The main thread's scheduler, as the home screen asks for it. */
public final class UiThread {
    public static TaskScheduler scheduler() {
        return AndroidSchedulers.MAIN;
    }
}
