// Stand-in for Parse's NetworkUserController: sends user commands (sign-up, log-in) and makes a user state of the answer.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public class NetworkUserController {

    public static Task executeUserCommand(NetworkUserController controller, ParseRESTUserCommand command, Task task) {
        if (task.getError() != null) return task;
        return command.executeAsync().continueWithTask(new ObjectTaskContinuation(1, controller));
    }

    public static Task onNetworkUser(NetworkUserController controller, Task t) {
        if (t.getError() != null) return t;
        return Task.forResult(new ParseUser.State((JSONObject) t.getResult()));
    }
}
