package unnamed;

/**
 * How far back a seek to the previous item may go; sent to player listeners.
 */
public final class SeekConfig {
}
