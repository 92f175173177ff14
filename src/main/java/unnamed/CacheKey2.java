/*
 * Immutable cache key built from an owner, width, height, a kind snapshot and a tag, with value
 * equality over all five.
 */
package unnamed;

public final class CacheKey2 {
    public final int width;
    public final int height;
    public final CacheOwner owner;
    public final KindSnapshot kind;
    public final String tag;

    public CacheKey2(CacheOwner owner, int width, int height, KindCollection kind, String tag) {
        this.width = width;
        this.height = height;
        this.owner = owner;
        this.kind = KindSnapshot.copyOf(kind);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CacheKey2.class != object.getClass()) {
            return false;
        }
        CacheKey2 persistentHistogramCacheKey = (CacheKey2) object;
        // Kinds are compared through CacheVersionChecker.areEqual rather than equals; owner and
        // tag must be non-null here.
        if (this.width != persistentHistogramCacheKey.width
                || this.height != persistentHistogramCacheKey.height
                || !this.owner.equals(persistentHistogramCacheKey.owner)
                || !CacheVersionChecker.areEqual(this.kind, persistentHistogramCacheKey.kind)
                || !this.tag.equals(persistentHistogramCacheKey.tag))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With width 0 and height 0 the dimension term is (217*31+0)*31 = 208537, and owner, kind
        // and tag are then folded in.
        return this.tag.hashCode()
                + ((((this.owner.hashCode()
                + (((this.width + 217) * 31 + this.height) * 31)) * 31) + this.kind.hashCode()) * 31);
    }
}
