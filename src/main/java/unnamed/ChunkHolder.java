package unnamed;

/**
 * The media chunks ahead of one track of a selection, to look through before loading.
 */
public interface ChunkHolder {
}
