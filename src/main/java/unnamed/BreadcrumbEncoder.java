package unnamed;

// Encodes a breadcrumb in a crash report (EncoderRegistry, LogLevel.configure).
public final class BreadcrumbEncoder {
    public static final BreadcrumbEncoder INSTANCE = new BreadcrumbEncoder();
}
