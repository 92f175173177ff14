package unnamed;

/**
 * An animation run frame by frame; true once it has ended.
 */
public interface FrameCallback {
    boolean doAnimationFrame(long frameTimeMs);
}
