// Stand-in for Parse's CachedCurrentUserController: the logged-in user, in memory and in a store.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public final class CachedCurrentUserController {
    final ParseObjectStore store;
    ParseUser currentUser;

    CachedCurrentUserController(ParseObjectStore store) {
        this.store = store;
    }

    /** t's result is a user who signed up or logged in; kept, it becomes the current user. */
    public static Task onCurrentUserSaved(CachedCurrentUserController controller, boolean keep, Task t) {
        if (t.getError() != null || !keep) return t;
        return onUserCacheDefault(controller, (ParseUser) t.getResult(), t);
    }

    /** The store no longer holds the user: memory forgets it, and with logOut its session ends on the server. */
    public static Task onCurrentUserCleared(CachedCurrentUserController controller, boolean logOut, Task t) {
        ParseUser user;
        synchronized (controller) {
            user = controller.currentUser;
            controller.currentUser = null;
        }
        if (!logOut || user == null || user.getSessionToken() == null) return t;
        return new ParseRESTCommand("POST", "logout", new JSONObject(), user.getSessionToken()).executeAsync()
                .continueWithTask(new TaskDispatchContinuation(1));
    }

    /** t's result is the user that the store holds; with none and autoCreate, a new user who has not signed up. */
    public static Task onCurrentUserChanged(CachedCurrentUserController controller, boolean autoCreate, Task t) {
        if (t.getError() != null) return t;
        ParseUser user = (ParseUser) t.getResult();
        if (user == null && autoCreate) user = new ParseUser(new ParseUser.State(new JSONObject()));
        synchronized (controller) {
            controller.currentUser = user;
        }
        return Task.forResult(user);
    }

    public static Task onUserSaved(ParseUser user, Task t) {
        return t.getError() != null ? t : Task.forResult(user);
    }

    /** A stored user without a session token is not logged in. */
    public static Task loadCurrentUser(Task t) {
        if (t.getError() != null) return t;
        ParseUser user = (ParseUser) t.getResult();
        return Task.forResult(user != null && user.getSessionToken() != null ? user : null);
    }

    /** A log-out ends the local session even when the server could not be told. */
    public static Task clearCurrentUser(Task t) {
        return Task.forResult(null);
    }

    /** Written to the store, the user is kept in memory. */
    public static Task onUserCached(CachedCurrentUserController controller, ParseUser user, Task t) {
        if (t.getError() == null) {
            synchronized (controller) {
                controller.currentUser = user;
            }
        }
        return t;
    }

    /** A change to the current user is written to the store too. */
    public static Task onUserCacheUpdated(CachedCurrentUserController controller, ParseUser user, Task t) {
        if (t.getError() != null || controller.currentUser != user) return t;
        return controller.store.setAsync(user);
    }

    public static Task onUserCacheCleared(CachedCurrentUserController controller, ParseUser user, Task t) {
        if (t.getError() == null) {
            synchronized (controller) {
                if (controller.currentUser == user) controller.currentUser = null;
            }
        }
        return t;
    }

    /** Once t has ended, user is written to the store and becomes the current user. */
    public static Task onUserCacheDefault(CachedCurrentUserController controller, ParseUser user, Task t) {
        if (t.getError() != null) return t;
        return controller.store.setAsync(user).continueWithTask(new UserControllerContinuation(controller, user, 0));
    }
}
