package unnamed;

import com.parse.ParseObject;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Continuation that forwards the task result, together with the object,
// to one of several ParseObject callbacks selected by mode.
public final class ParseTaskContinuation implements Continuation {
    public final int mode;
    public final ParseObject object;

    public ParseTaskContinuation(ParseObject object, int mode) {
        this.mode = mode;
        this.object = object;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:  return ParseObject.applyState(object, task);
            case 1:  return ParseObject.onDeleted(object, task);
            case 2:  return ParseObject.fetchIfNeeded(object, task);
            default: return ParseObject.fetchAfter(object, task);
        }
    }
}
