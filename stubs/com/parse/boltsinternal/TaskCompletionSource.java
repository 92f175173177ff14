// Stand-in for Bolts' TaskCompletionSource (com.parse.boltsinternal): the side of a Task that sets how it ends.
package com.parse.boltsinternal;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public boolean trySetResult(Object value) {
        return task.trySetResult(value);
    }

    public boolean trySetError(Exception e) {
        return task.trySetError(e);
    }
}
