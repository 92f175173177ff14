package unnamed;

/**
 * The support a renderer reports for a format, as one int of flags.
 */
public final class CapabilityFlags {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }
}
