package unnamed;

import android.content.res.Resources;

import java.util.HashMap;

/**
 * Settings of an image load, kept by key: apply() copies the keys another set holds, so options
 * only override what they set. Each setter returns this, typed as the subclass.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    static final String OVERRIDE = "override";
    static final String PLACEHOLDER = "placeholder";
    static final String ERROR = "error";
    static final String THEME = "theme";
    static final String SIGNATURE = "signature";
    static final String SKIP_MEMORY_CACHE = "skip_memory_cache";

    public final HashMap<Object, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    final T self() {
        return (T) this;
    }

    public T set(Object key, Object value) {
        values.put(key, value);
        return self();
    }

    public T apply(BaseRequestOptions<?> other) {
        values.putAll(other.values);
        return self();
    }

    /**
     * Decodes at this size instead of the view's.
     */
    public T override(int width, int height) {
        return set(OVERRIDE, new int[]{width, height});
    }

    public T resize(int width, int height) {
        return override(width, height);
    }

    public T placeholder(int resourceId) {
        return set(PLACEHOLDER, resourceId);
    }

    public T error(int resourceId) {
        return set(ERROR, resourceId);
    }

    public T theme(Resources.Theme theme) {
        return set(THEME, theme);
    }

    /**
     * Part of the cache keys: a new signature loads the image again.
     */
    public T signature(SignatureKey signature) {
        return set(SIGNATURE, signature);
    }

    public T downsample(DownsampleStrategy strategy) {
        return set(DownsampleStrategy.OPTION, strategy);
    }

    public T diskCacheStrategy(CacheStrategy strategy) {
        return set(CacheStrategy.OPTION, strategy);
    }

    public T cacheStrategy(CacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public T skipMemoryCache(boolean skip) {
        return set(SKIP_MEMORY_CACHE, skip);
    }

    public T useMemoryCache(boolean use) {
        return skipMemoryCache(!use);
    }
}
