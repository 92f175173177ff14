package unnamed;

/**
 * A downsample strategy under another name.
 */
public final class lm0 {
    public static final DownsampleStrategy Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = DownsampleStrategy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
}
