// Stand-in for Parse's ParsePinningEventuallyQueue: queued operations wait for the one before them; whoever waits on an operation gets its outcome.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.HashMap;

public final class ParsePinningEventuallyQueue {
    final HashMap<String, TaskCompletionSource> pendingOperations = new HashMap<>();

    public static Task continueAfter(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }

    /** The operation with this uuid has ended. */
    public static Task continueWithId(ParsePinningEventuallyQueue queue, String uuid, Task task) {
        TaskCompletionSource done;
        synchronized (queue) {
            done = queue.pendingOperations.remove(uuid);
        }
        if (done != null) ParseRequest.onRequestCompletion(done, task);
        return task;
    }
}
