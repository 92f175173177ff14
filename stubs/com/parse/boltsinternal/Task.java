// Stand-in for Bolts' Task (com.parse.boltsinternal): a result or error that arrives later; continuations run on the thread that completes it.
package com.parse.boltsinternal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class Task {
    /**
     * Unlike Bolts, this stub has no cancellation, so a task only ever ends with a result or an
     * error.
     */
    private final ArrayList<Runnable> continuations = new ArrayList<>();
    private boolean completed;
    private Object result;
    private Exception error;

    public static Task forResult(Object value) {
        Task task = new Task();
        task.trySetResult(value);
        return task;
    }

    public static Task forError(Exception e) {
        Task task = new Task();
        task.trySetError(e);
        return task;
    }

    /** Runs callable on a new thread; the task ends with its value or its exception. */
    public static Task callInBackground(Callable callable) {
        Task task = new Task();
        // Bolts runs callInBackground on its shared background thread pool, but this stub starts a
        // new thread for every call.
        new Thread(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetError(e);
            }
        }).start();
        return task;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public boolean trySetResult(Object value) {
        return complete(value, null);
    }

    public boolean trySetError(Exception e) {
        return complete(null, e);
    }

    private boolean complete(Object value, Exception e) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (completed) return false;
            completed = true;
            result = value;
            error = e;
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable r : pending) r.run();
        return true;
    }

    private void whenCompleted(Runnable r) {
        synchronized (this) {
            if (!completed) {
                continuations.add(r);
                return;
            }
        }
        r.run();
    }

    /** Once this task completes, runs continuation; the returned task ends as the task it returns. */
    public Task continueWithTask(Continuation continuation) {
        Task next = new Task();
        whenCompleted(() -> {
            Task returned;
            try {
                returned = (Task) continuation.then(this);
            } catch (Exception e) {
                next.trySetError(e);
                return;
            }
            if (returned == null) {
                next.trySetResult(null);
                return;
            }
            returned.whenCompleted(() -> {
                if (returned.getError() != null) next.trySetError(returned.getError());
                else next.trySetResult(returned.getResult());
            });
        });
        return next;
    }
}
