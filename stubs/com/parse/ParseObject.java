// Stand-in for Parse's ParseObject: an object of a class with its fields as the server's JSON, fetched and saved over REST.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ParseTaskContinuation;
import unnamed.ParseTaskContinuation2;

public class ParseObject {
    static final NetworkObjectController objectController = new NetworkObjectController();

    /** An object's class and fields (objectId among them) as the server last gave them. */
    public static class State {
        final String className;
        final JSONObject data;

        State(String className, JSONObject data) {
            this.className = className;
            this.data = data;
        }

        String objectId() {
            return data.optString("objectId", null);
        }
    }

    volatile State state;

    ParseObject(State state) {
        this.state = state;
    }

    /** A new JSON object with base's fields and over's put over them. */
    static JSONObject merged(JSONObject base, JSONObject over) {
        JSONObject result = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[] {base, over}) {
                for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    Task fetchAsync(String sessionToken) {
        return objectController.fetchAsync(state, sessionToken).continueWithTask(new ParseTaskContinuation(this, 0));
    }

    Task saveAsync(String sessionToken) {
        return objectController.saveAsync(state, sessionToken).continueWithTask(new ParseTaskContinuation(this, 0));
    }

    /** The state that a fetch or save answered with becomes the object's. */
    public static Task applyState(ParseObject object, Task task) {
        if (task.getError() != null) return task;
        object.state = (State) task.getResult();
        return Task.forResult(object);
    }

    /** Once deleted on the server, the object has no id. */
    public static Task onDeleted(ParseObject object, Task task) {
        if (task.getError() != null) return task;
        JSONObject data = merged(object.state.data, new JSONObject());
        data.remove("objectId");
        object.state = new State(object.state.className, data);
        return Task.forResult(null);
    }

    /** Fetches the object unless it holds more than its id. */
    public static Task fetchIfNeeded(ParseObject object, Task task) {
        if (task.getError() != null) return task;
        return object.state.data.length() > 1 ? Task.forResult(object) : object.fetchAsync(null);
    }

    /** Fetches the object once task succeeded. */
    public static Task fetchAfter(ParseObject object, Task task) {
        if (task.getError() != null) return task;
        return object.fetchAsync(null);
    }

    /** Once the user is saved, the access that the ACL gave it before it had an id goes under its id. */
    public static Task resolveUserAccess(ParseACL acl, ParseUser user, Task task) {
        if (task.getError() != null) return task;
        synchronized (acl) {
            JSONObject access = acl.unresolved.remove(user);
            if (access != null) acl.permissions.put(user.state.objectId(), access);
        }
        return Task.forResult(acl);
    }

    public static Task saveAfter(ParseObject object, String sessionToken, Task task) {
        return task.getError() != null ? task : object.saveAsync(sessionToken);
    }

    /** Saves the objects one after another. */
    public static Task saveInOrder(ArrayList objects, String sessionToken, Task task) {
        Task chain = task;
        for (Object object : objects) chain = chain.continueWithTask(new ParseTaskContinuation2(1, object, sessionToken));
        return chain;
    }

    /** The objects are the result once toAwait has ended too. */
    public static Task objectsAfter(ArrayList objects, Task toAwait, Task task) {
        return toAwait.continueWithTask(ignored -> task.getError() != null ? task : Task.forResult(objects));
    }

    public static Task awaitTask(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }

    public static Task returnAfterAwait(Task task, Task awaited) {
        return TaskQueue.returnAfterAwait(task, awaited);
    }
}
