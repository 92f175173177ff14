// Stand-in for Parse's OfflineObjectStore: keeps one object pinned under a name in the offline store.
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Reads and writes the object pinned under pinName: loadObjects gives the first pinned object or
 * null, and migrateStore deletes from the old store only after the save into the new one
 * succeeded.
 */
public final class OfflineObjectStore implements ParseObjectStore {
    final OfflineStore store;
    final String pinName;

    OfflineObjectStore(OfflineStore store, String pinName) {
        this.store = store;
        this.pinName = pinName;
    }

    public Task getAsync() {
        return Task.forResult(null).continueWithTask(new OfflineObjectStoreContinuation(this, 0))
                .continueWithTask(new OfflineObjectStoreContinuation(this, 1));
    }

    @Override
    public Task setAsync(ParseObject object) {
        return deleteAsync().continueWithTask(new MultiStepContinuation(2, this, object))
                .continueWithTask(new ParseObjectContinuation(object, 0));
    }

    @Override
    public Task deleteAsync() {
        store.unpin(pinName);
        return Task.forResult(null);
    }

    public static Task waitForTask(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }

    public static Task fetchObjects(OfflineObjectStore store, Task task) {
        return OfflineStore.findPinNamed(store.store, store.pinName, task);
    }

    /** The pinned object, or null when none is. */
    public static Task loadObjects(OfflineObjectStore store, Task task) {
        if (task.getError() != null) return task;
        List found = (List) task.getResult();
        return Task.forResult(found.isEmpty() ? null : found.get(0));
    }

    public static Task updateObject(OfflineObjectStore store, ParseObject object, Task task) {
        if (task.getError() != null) return task;
        store.store.pin(store.pinName, object);
        return Task.forResult(null);
    }

    public static Task saveObject(ParseObject object, Task task) {
        return OfflineStore.continueWithObject(object, task);
    }

    /** Moves the object that from held (task's result) into to. */
    public static Task migrateStore(ParseObjectStore from, ParseObjectStore to, Task task) {
        if (task.getError() != null || task.getResult() == null) return task;
        return to.setAsync((ParseObject) task.getResult())
                .continueWithTask(saved -> saved.getError() != null ? saved : from.deleteAsync());
    }
}
