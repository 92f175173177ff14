package unnamed;

/**
 * An image read from a file descriptor that can be asked whether it holds a gainmap.
 */
public interface FileDescriptorGainmapSource extends GainmapSource {
}
