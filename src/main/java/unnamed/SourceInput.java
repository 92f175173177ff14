package unnamed;

/**
 * The input of a chunk load: the chunk's data source read from position.
 */
public final class SourceInput extends DefaultStreamInput {
    public SourceInput(TrackedSource source, long position, long length) {
        super(source, position, length);
    }
}
