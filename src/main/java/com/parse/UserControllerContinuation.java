/*
 * Pairs a CachedCurrentUserController with a ParseUser and passes both, together with the task, to
 * one of four static controller callbacks selected by caseIndex. The fields are final and the
 * choice is made inside then(), so each instance takes the same branch for every task it receives.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class UserControllerContinuation implements Continuation {
    // Selects which callback then() forwards to.
    public final int caseIndex;
    public final CachedCurrentUserController controller;
    public final ParseUser user;
    
    public UserControllerContinuation(CachedCurrentUserController controller, ParseUser user, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.user = user;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CachedCurrentUserController.onUserCached(controller, user, t);
            case 1:
                return CachedCurrentUserController.onUserCacheUpdated(controller, user, t);
            case 2:
                return CachedCurrentUserController.onUserCacheCleared(controller, user, t);
            // Reached for every caseIndex except 0, 1 and 2.
            default:
                return CachedCurrentUserController.onUserCacheDefault(controller, user, t);
        }
    }
}
