package unnamed;

/**
 * An item's clipping, made from its builder.
 */
public final class ExtractorsHolder {
    public final ExtractorFactory builder;

    public ExtractorsHolder(ExtractorFactory builder) {
        this.builder = builder;
    }
}
