package unnamed;

/** Content being inserted into a view, over the platform's ContentInfo. */
public final class ContentInfoCompat {
    public final ContentInfoCompatApi compat;

    public ContentInfoCompat(ContentInfoCompatApi compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
