package unnamed;

// Where in a stream a time lies.
public interface PositionMap {
}
