package unnamed;

// A read of a media source.
public final class ReadRequest {
}
