package unnamed;

/**
 * A loading player's question to its load policy: which player, how much is buffered (us), in
 * which period of which timeline, at what speed.
 */
public final class LoadRequest {
    public final Listener listener;
    public final long position;
    public final DataReader reader;
    public final TimelinePeriod mediaPeriod;
    public final float speed;

    public LoadRequest(Listener listener, long position, DataReader reader, TimelinePeriod mediaPeriod, float speed) {
        this.listener = listener;
        this.position = position;
        this.reader = reader;
        this.mediaPeriod = mediaPeriod;
        this.speed = speed;
    }
}
