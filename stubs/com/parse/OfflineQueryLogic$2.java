// Stand-in for a piece of Parse's OfflineQueryLogic (getFirst): the first object a query found.
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.List;

public class OfflineQueryLogic$2 {

    public static Task onOfflineQueryFound(Task t) {
        if (t.getError() != null) return t;
        List found = (List) t.getResult();
        if (found.isEmpty()) return Task.forError(new ParseException(ParseException.OBJECT_NOT_FOUND, "No results", null));
        return Task.forResult(found.get(0));
    }
}
