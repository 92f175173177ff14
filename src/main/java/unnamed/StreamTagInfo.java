package unnamed;

/** A stream's tags: the stream's index and the player it plays in, if any. */
public final class StreamTagInfo {
    private final int streamIndex;
    private final StreamPlayer player;

    public StreamTagInfo(int streamIndex, StreamPlayer player) {
        this.streamIndex = streamIndex;
        this.player = player;
    }

    public int streamIndex() {
        return streamIndex;
    }

    public StreamPlayer player() {
        return player;
    }
}
