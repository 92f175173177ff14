package unnamed;

// The report's metadata, as a crash report holds it.
public final class MetadataData {
}
