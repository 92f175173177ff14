// Stand-in for Parse's TaskQueue: the continuations that make a task wait for an earlier one.
package com.parse;

import com.parse.boltsinternal.Task;

public final class TaskQueue {

    /** A task that waits for toAwait and then ends as task. */
    public static Task awaitTask(Task toAwait, Task task) {
        return toAwait.continueWithTask(ignored -> returnAfterAwait(task, ignored));
    }

    /** Once the awaited task is done, the queued task is the result. */
    public static Task returnAfterAwait(Task task, Task awaited) {
        return task;
    }

    /** The queue's tail: the next task waits for this one, whether it failed or not. */
    public static Task enqueueTask(Task task) {
        return Task.forResult(null);
    }
}
