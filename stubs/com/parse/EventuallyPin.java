// Stand-in for Parse's EventuallyPin: an operation kept in the offline store until it reaches the server.
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.List;

public class EventuallyPin extends ParseObject {

    EventuallyPin(State state) {
        super(state);
    }

    /** The pinned objects that task found, added to list as EventuallyPins. */
    public static Task pinList(List list, Task task) {
        if (task.getError() != null) return task;
        for (Object found : (List) task.getResult()) list.add(new EventuallyPin(((ParseObject) found).state));
        return Task.forResult(list);
    }

    public static Task pinTask(Task t) {
        return t.getError() != null ? t : Task.forResult(new EventuallyPin(((ParseObject) t.getResult()).state));
    }
}
