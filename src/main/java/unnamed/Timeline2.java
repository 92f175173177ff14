package unnamed;

/**
 * A group of tracks with the same content in different formats, that a track selection picks from.
 */
public final class Timeline2 {
}
