package unnamed;

/**
 * Looks up message info for a class, and reports whether a class is supported.
 */
public interface ServiceLocator {
    public RawMessageInfo2 infoFor(Class type);

    public boolean isSupported(Class type);
}
