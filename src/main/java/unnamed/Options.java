package unnamed;

/** Options handed to a decoder or a session. */
public final class Options {
}
