// Stand-in for Parse's ParseUser: a user object with its session token.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import java.util.Collections;

import unnamed.ParseTaskContinuation2;

public class ParseUser extends ParseObject {

    /** A user's fields as the server gave them. */
    public static class State extends ParseObject.State {
        State(JSONObject data) {
            super("_User", data);
        }
    }

    ParseUser(ParseObject.State state) {
        super(state);
    }

    String getSessionToken() {
        return state.data.optString("sessionToken", null);
    }

    /** The user that a log-in or sign-up answered with. */
    public static Task onUserState(State state, Task t) {
        return t.getError() != null ? t : Task.forResult(new ParseUser(state));
    }

    /** Once task succeeded, the user holds the given session token. */
    public static Task withSessionToken(ParseUser user, String sessionToken, Task task) {
        if (task.getError() != null) return task;
        JSONObject token = new JSONObject(Collections.singletonMap("sessionToken", sessionToken));
        user.state = new ParseObject.State(user.state.className, merged(user.state.data, token));
        return Task.forResult(user);
    }

    /** The user is saved with its own session token once toAwait has ended. */
    public static Task saveWithSessionToken(ParseUser user, Task toAwait, Task task) {
        if (task.getError() != null) return task;
        return toAwait.continueWithTask(new ParseTaskContinuation2(1, user, user.getSessionToken()));
    }
}
