// Stand-in for Parse's ParsePinningEventuallyQueue: makes a queued operation wait for the one before it.
package com.parse;

import com.parse.boltsinternal.Task;

public final class ParsePinningEventuallyQueue {
    public static Task continueAfter(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }
}
