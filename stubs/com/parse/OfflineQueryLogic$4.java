// Stand-in for a piece of Parse's OfflineQueryLogic (count): how many objects a query found.
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.List;

public class OfflineQueryLogic$4 {

    public static Task onOfflineQueryCount(Task t) {
        return t.getError() != null ? t : Task.forResult(((List) t.getResult()).size());
    }
}
