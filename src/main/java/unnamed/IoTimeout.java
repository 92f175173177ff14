package unnamed;

/**
 * The time limit of a ByteSource's reads.
 */
public final class IoTimeout {
}
