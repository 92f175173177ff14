package unnamed;

/**
 * The format of an audio stream; NONE when there is none.
 */
public final class StreamFormat {
    public static final StreamFormat NONE = new StreamFormat();
}
