package unnamed;

/**
 * A chunk of a media container, named by its fourcc.
 */
public interface Chunk {
    int getFourCc();
}
