/*
 * Bolts continuation that, when a task completes, calls one of several Parse static handlers
 * chosen by callId, passing the two stored arguments and the finished task. The arguments are cast
 * to whatever the chosen handler expects.
 */
package unnamed;

import com.parse.ParseACL;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.ArrayList;

public final class ParseTaskContinuation2 implements Continuation {
    public final Object firstArg;
    public final Object secondArg;
    public final int callId;

    public ParseTaskContinuation2(int callId, Object firstArg, Object secondArg) {
        this.callId = callId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object then(Task task) {
        // Ids 0 to 4 pass firstArg before secondArg. Id 5 and the default swap them and put the
        // user first. Any id other than 0 to 5, including negatives, falls to the default.
        switch (callId) {
            case 0:
                return ParseObject.resolveUserAccess((ParseACL) firstArg, (ParseUser) secondArg, task);
            case 1:
                return ParseObject.saveAfter((ParseObject) firstArg, (String) secondArg, task);
            case 2:
                return ParseObject.saveInOrder((ArrayList) firstArg, (String) secondArg, task);
            case 3:
                return ParseObject.objectsAfter((ArrayList) firstArg, (Task) secondArg, task);
            case 4:
                return ParseQuery.onFindResult((ParseQuery) firstArg, (TaskCompletionSource) secondArg, task);
            case 5:
                return ParseUser.withSessionToken((ParseUser) secondArg, (String) firstArg, task);
            default:
                return ParseUser.saveWithSessionToken((ParseUser) secondArg, (Task) firstArg, task);
        }
    }

    /**
     * This constructor stores the user in secondArg, which cases 5 and default cast to ParseUser.
     */
    public ParseTaskContinuation2(ParseUser user, Object firstArg, int callId) {
        this.callId = callId;
        this.secondArg = user;
        this.firstArg = firstArg;
    }
}
