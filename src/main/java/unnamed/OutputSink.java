package unnamed;

/**
 * Takes bytes written to it.
 */
public interface OutputSink {
    void write(byte[] data, int offset, int length);
}
