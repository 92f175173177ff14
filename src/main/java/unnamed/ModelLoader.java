package unnamed;

/**
 * Loads the data of one kind of image model.
 */
public interface ModelLoader {
}
