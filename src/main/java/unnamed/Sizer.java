package unnamed;

/**
 * The kind of decryption a format's samples need: 0 for none.
 */
public interface Sizer {
    int computeSize(MediaFormat format);
}
