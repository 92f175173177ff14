package unnamed;

import android.content.Context;

import java.util.function.Function;

// Makes the key of a shared instance from a context; key caches it once made.
public final class KeyFactory {
    public final Function<Context, String> keyFactory;
    public String key;

    public KeyFactory(Function<Context, String> keyFactory) {
        this.keyFactory = keyFactory;
    }
}
