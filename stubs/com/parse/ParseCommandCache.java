// Stand-in for Parse's ParseCommandCache: commands that found no connection wait here and are sent again once a later command gets through.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds commands that failed with a connection error; any other result completes its source and
 * resends the held commands in the order they were added.
 */
public final class ParseCommandCache {
    private static final LinkedHashMap<ParseRESTCommand, TaskCompletionSource> waiting = new LinkedHashMap<>();

    public static Task completeCommand(ParseRESTCommand command, TaskCompletionSource done, Task task) {
        if (ParseRequest.isConnectionFailure(task.getError())) {
            synchronized (waiting) {
                waiting.put(command, done);
            }
            return task;
        }
        ParseRequest.onRequestCompletion(done, task);
        LinkedHashMap<ParseRESTCommand, TaskCompletionSource> retry;
        synchronized (waiting) {
            retry = new LinkedHashMap<>(waiting);
            waiting.clear();
        }
        for (Map.Entry<ParseRESTCommand, TaskCompletionSource> entry : retry.entrySet()) {
            entry.getKey().executeAsync().continueWithTask(new MultiStepContinuation(12, entry.getKey(), entry.getValue()));
        }
        return task;
    }
}
