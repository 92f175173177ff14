// Stand-in for Parse's ParseConfigController: makes a ParseConfig of the server's config answer and keeps it as the current one.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public final class ParseConfigController {
    final ParseCurrentConfigController currentConfigController;

    ParseConfigController(ParseCurrentConfigController currentConfigController) {
        this.currentConfigController = currentConfigController;
    }

    /** t's result is the answer, {"params": {...}}. */
    public static Task onConfigController(ParseConfigController controller, Task t) {
        if (t.getError() != null) return t;
        JSONObject params = ((JSONObject) t.getResult()).optJSONObject("params");
        ParseConfig config = new ParseConfig(params != null ? params : new JSONObject());
        return controller.currentConfigController.setAsync(config).continueWithTask(new ObjectTaskContinuation(6, config));
    }

    public static Task onConfig(ParseConfig config, Task t) {
        return t.getError() != null ? t : Task.forResult(config);
    }
}
