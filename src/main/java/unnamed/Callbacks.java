/*
 * Keeps a list of callbacks for each context in a weak-keyed map, so an entry can go once its
 * context is no longer strongly held.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

// Callbacks registered for a context, kept while the context lives.
public final class Callbacks {
    public static final WeakHashMap<Context, List<Object>> registered = new WeakHashMap<>();

    public static void addCallback(Context context, Object callback) {
        // WeakHashMap isn't synchronized, so every add holds the map's lock; the same callback
        // added twice is listed twice.
        synchronized (registered) {
            List<Object> list = registered.get(context);
            if (list == null) {
                list = new ArrayList<>();
                registered.put(context, list);
            }
            list.add(callback);
        }
    }
}
