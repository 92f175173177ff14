package unnamed;

/**
 * A downsample strategy under another name.
 */
public final class SamplingMode {
    public static final DownsampleStrategy CENTER_INSIDE = DownsampleStrategy.CENTER_INSIDE;
}
