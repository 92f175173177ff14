package unnamed;

/**
 * An audio sink; a wrapping sink keeps the one it forwards to in delegate.
 */
public final class AudioSinkImpl {
    public Object delegate;
    public CapabilitiesTracker capabilitiesTracker;
}
