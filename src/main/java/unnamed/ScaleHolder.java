package unnamed;

/**
 * Holds a frame callback dispatcher's listener to the animator duration scale, made once.
 */
public final class ScaleHolder {
    public FrameCallbackDispatcher owner;
    public Object callback;
}
