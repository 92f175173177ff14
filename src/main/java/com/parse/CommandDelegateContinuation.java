/*
 * Wraps a CacheQueryController delegate so a Task continuation can hand the task to one of two
 * static CacheQueryController callbacks, chosen by a fixed caseIndex.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CommandDelegateContinuation implements Continuation {
    // Selects which callback then() forwards to.
    public final int caseIndex;
    public final CacheQueryController.CommandDelegate delegate;
    
    public CommandDelegateContinuation(CacheQueryController.CommandDelegate delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CacheQueryController.onCommand(delegate, t);
            // Any caseIndex other than 0, including negative values, takes the fallback callback
            // instead of failing.
            default:
                return CacheQueryController.onCommandFallback(delegate, t);
        }
    }
}
