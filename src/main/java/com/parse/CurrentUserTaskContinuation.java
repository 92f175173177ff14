/*
 * Binds a CachedCurrentUserController and a boolean flag to a Continuation whose then() passes
 * both, plus the task, to one of three static controller callbacks. The callback is fixed by
 * caseIndex at construction, and all fields are final, so one instance always routes the same way.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CurrentUserTaskContinuation implements Continuation {
    // Selects which callback then() forwards to.
    public final int caseIndex;
    public final CachedCurrentUserController controller;
    public final boolean flag;
    
    public CurrentUserTaskContinuation(CachedCurrentUserController controller, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.flag = flag;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CachedCurrentUserController.onCurrentUserSaved(controller, flag, t);
            case 1:
                return CachedCurrentUserController.onCurrentUserCleared(controller, flag, t);
            // Every value other than 0 and 1 reaches onCurrentUserChanged.
            default:
                return CachedCurrentUserController.onCurrentUserChanged(controller, flag, t);
        }
    }
}
