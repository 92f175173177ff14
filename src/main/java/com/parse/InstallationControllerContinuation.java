/*
 * Carries a CachedCurrentInstallationController and a ParseInstallation into a task chain and
 * forwards both, with the task, to one of three static controller callbacks. caseIndex is set once
 * in the constructor and picks the callback, so the same controller and installation can serve
 * different steps through separate instances.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class InstallationControllerContinuation implements Continuation {
    // Selects which callback then() forwards to.
    public final int caseIndex;
    public final CachedCurrentInstallationController controller;
    public final ParseInstallation installation;
    
    public InstallationControllerContinuation(CachedCurrentInstallationController controller, ParseInstallation installation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.installation = installation;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CachedCurrentInstallationController.onInstallationCached(controller, installation, t);
            case 1:
                return CachedCurrentInstallationController.onInstallationCacheUpdated(controller, installation, t);
            // Any caseIndex besides 0 and 1 lands here.
            default:
                return CachedCurrentInstallationController.onInstallationCacheDefault(controller, installation, t);
        }
    }
}
