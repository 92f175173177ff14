package unnamed;

// A loaded binary image, as a crash report holds it.
public final class BinaryImageData {
}
