package unnamed;

import android.util.SparseArray;

/** Hands stream tags to the players registered for each stream index. */
public final class TagsDispatcher {
    public final Registry registry = new Registry();

    /** The players by stream index. */
    public static final class Registry {
        public final SparseArray<StreamPlayer> players = new SparseArray<>();
    }
}
