package unnamed;

/** Buffers records and writes them out on flush. */
public interface Recorder2 {
    void flush();
}
