// Stand-in for Parse's NetworkObjectController: fetches and saves objects over REST and makes states of the answers.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public class NetworkObjectController {
    private final ParseDecoder decoder = new ParseDecoder();

    private static String path(ParseObject.State state) {
        String id = state.objectId();
        return "classes/" + state.className + (id == null ? "" : "/" + id);
    }

    Task fetchAsync(ParseObject.State state, String sessionToken) {
        return new ParseRESTCommand("GET", path(state), null, sessionToken).executeAsync()
                .continueWithTask(new NetworkObjectContinuation(this, state, decoder, 0));
    }

    Task saveAsync(ParseObject.State state, String sessionToken) {
        JSONObject body = ParseObject.merged(state.data, new JSONObject());
        body.remove("objectId");
        body.remove("createdAt");
        body.remove("updatedAt");
        return new ParseRESTCommand(state.objectId() == null ? "POST" : "PUT", path(state), body, sessionToken)
                .executeAsync().continueWithTask(new NetworkObjectContinuation(this, state, decoder, 1));
    }

    /** A fetch answers with every field: they replace the state's. */
    public static Task fetchObject(NetworkObjectController controller, ParseObject.State state, ParseDecoder decoder,
            Task task) {
        if (task.getError() != null) return task;
        return Task.forResult(decoder.decode(state.className, (JSONObject) task.getResult()).state);
    }

    /** A save answers with the id and dates alone: they go over the saved fields. */
    public static Task decodeSavedObject(NetworkObjectController controller, ParseObject.State state,
            ParseDecoder decoder, Task task) {
        if (task.getError() != null) return task;
        return Task.forResult(decoder.decode(state.className,
                ParseObject.merged(state.data, (JSONObject) task.getResult())).state);
    }
}
