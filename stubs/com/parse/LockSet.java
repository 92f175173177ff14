// Stand-in for Parse's LockSet: orders locks by a stable id each gets the first time it is seen.
package com.parse;

import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class LockSet {
    private static final WeakHashMap<Lock, Long> stableIds = new WeakHashMap<>();
    private static long nextStableId;

    private static synchronized Long stableId(Lock lock) {
        Long id = stableIds.get(lock);
        if (id == null) {
            id = nextStableId++;
            stableIds.put(lock, id);
        }
        return id;
    }

    public static int compareLocks(Lock a, Lock b) {
        return stableId(a).compareTo(stableId(b));
    }
}
