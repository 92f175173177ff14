// Stand-in for Parse's CachedCurrentInstallationController: this device's installation, in memory and in a store.
package com.parse;

import com.parse.boltsinternal.Task;

public final class CachedCurrentInstallationController {
    final ParseObjectStore store;
    ParseInstallation current;

    CachedCurrentInstallationController(ParseObjectStore store) {
        this.store = store;
    }

    /** Written to the store, the installation is kept in memory. */
    public static Task onInstallationCached(CachedCurrentInstallationController controller,
            ParseInstallation installation, Task t) {
        if (t.getError() == null) {
            synchronized (controller) {
                controller.current = installation;
            }
        }
        return t;
    }

    /** t's result is the installation that the store holds; with none, installation is the new one. */
    public static Task onInstallationCacheUpdated(CachedCurrentInstallationController controller,
            ParseInstallation installation, Task t) {
        if (t.getError() != null) return t;
        synchronized (controller) {
            controller.current = t.getResult() != null ? (ParseInstallation) t.getResult() : installation;
            return Task.forResult(controller.current);
        }
    }

    /** The store no longer holds the installation: memory forgets it. */
    public static Task onInstallationCacheDefault(CachedCurrentInstallationController controller,
            ParseInstallation installation, Task t) {
        synchronized (controller) {
            if (controller.current == installation) controller.current = null;
        }
        return t;
    }
}
