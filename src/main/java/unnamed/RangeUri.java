package unnamed;

// A byte range of the resource at uri; length -1 means to its end.
public final class RangeUri {
    public final String uri;
    public final long start;
    public final long length;

    public RangeUri(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
