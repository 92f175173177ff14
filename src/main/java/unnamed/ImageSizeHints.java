package unnamed;

/** The size images are fetched at: their type, width and height. */
public final class ImageSizeHints {
    public final int type;
    public final int width;
    public final int height;

    public ImageSizeHints(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
