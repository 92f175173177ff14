package unnamed;

// A media source's seek map and the length of a read of it.
public interface PositionSource {
    PositionMap createSeekMap();

    long getLength(ReadRequest request);
}
