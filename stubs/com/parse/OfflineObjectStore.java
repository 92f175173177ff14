// Stand-in for Parse's OfflineObjectStore: makes a store task wait for the one before it.
package com.parse;

import com.parse.boltsinternal.Task;

public final class OfflineObjectStore {
    public static Task waitForTask(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }
}
