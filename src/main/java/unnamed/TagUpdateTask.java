package unnamed;

/** A tag update for a stream (DispatchRunnable2's default kind): its host holds the tags executor. */
public final class TagUpdateTask {
    public final Host host;

    public TagUpdateTask(Host host) {
        this.host = host;
    }

    /** Owner of the executor the tags go to. */
    public static final class Host {
        public Object executor;
    }
}
