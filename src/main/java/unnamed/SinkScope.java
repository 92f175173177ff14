package unnamed;

/**
 * The sink that transport writes go through.
 */
public interface SinkScope {
    void flush();
}
