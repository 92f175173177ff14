package unnamed;

/**
 * A set of image load options, with the downsample and memory-cache setters under other names.
 */
public final class ne3 extends BaseRequestOptions<ne3> {

    public ne3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownsampleStrategy strategy) {
        return downsample(strategy);
    }

    public ne3 Wwwwwwwwwwwwwwwwwww(boolean skip) {
        return skipMemoryCache(skip);
    }
}
