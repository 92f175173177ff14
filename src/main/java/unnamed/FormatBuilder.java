package unnamed;

/**
 * Builds a MediaFormat.
 */
public final class FormatBuilder {
    public MediaFormat build() {
        return new MediaFormat();
    }
}
