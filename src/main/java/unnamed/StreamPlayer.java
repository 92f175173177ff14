package unnamed;

/** A player that a stream's tags are kept for. */
public interface StreamPlayer {
}
