package unnamed;

/** The main thread's scheduler, as the Bollywood list asks for it. */
public final class MainThreadScheduler {
    public static TaskWorker createWorker() {
        return AndroidSchedulers.MAIN;
    }
}
