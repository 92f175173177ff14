// Stand-in for Parse's ParseQuery: a class name and its constraints, "where" as the REST API takes it.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ParseQuery {

    /** What a query asks for; a limit of 0 or less means no limit. */
    public static class State {
        final String className;
        final JSONObject where;
        final int limit;

        State(String className, JSONObject where, int limit) {
            this.className = className;
            this.where = where;
            this.limit = limit;
        }
    }

    final State state;

    ParseQuery(State state) {
        this.state = state;
    }

    /** The server's find answer ({"results": [...]}) becomes objects of the query's class for whoever waits on done. */
    public static Task onFindResult(ParseQuery query, TaskCompletionSource done, Task task) {
        if (task.getError() != null) {
            done.trySetError(task.getError());
            return task;
        }
        JSONArray results = ((JSONObject) task.getResult()).optJSONArray("results");
        ArrayList<ParseObject> found = new ArrayList<>();
        ParseDecoder decoder = new ParseDecoder();
        for (int i = 0; results != null && i < results.length(); i++) {
            found.add(decoder.decode(query.state.className, results.optJSONObject(i)));
        }
        done.trySetResult(found);
        return done.getTask();
    }
}
