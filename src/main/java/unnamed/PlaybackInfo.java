package unnamed;

/** A player's state as its listeners are told it (PlaybackState). */
public interface PlaybackInfo {
}
