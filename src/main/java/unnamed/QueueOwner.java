package unnamed;

import android.util.LruCache;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The media queue of a cast session: the item ids in order, each id's index, the items fetched so
 * far and the ids last asked for (itemOrder). The session side tells its callbacks (beginUpdate
 * before a change, notifyListeners after) and reads the position.
 */
public abstract class QueueOwner {
    public ArrayList queueIds = new ArrayList();
    public final SparseIntArray indexById = new SparseIntArray();
    public final LruCache<Integer, QueueItem> itemsById = new LruCache<>(20);
    public final ArrayList itemOrder = new ArrayList();
    public final Set listeners = new HashSet();
    public final LogHelper logger = new LogHelper("MediaQueue", null);
    public long lastPosition;

    // Indexes queueIds anew.
    public void notifyChanged() {
        indexById.clear();
        for (int i = 0; i < queueIds.size(); i++) {
            indexById.put((Integer) queueIds.get(i), i);
        }
    }

    public void rebuildIndex() {
        notifyChanged();
    }

    // Forgets the whole queue; the session asks for it again.
    public void invalidate() {
        beginUpdate();
        queueIds.clear();
        indexById.clear();
        itemsById.evictAll();
        itemOrder.clear();
        notifyListeners();
    }

    public abstract void beginUpdate();

    public abstract void notifyListeners();

    public abstract void refreshPosition();

    public abstract long readPosition();

    public abstract void onPositionChanged();
}
