/*
 * Forwards a task to one of eighteen static callbacks chosen by caseIndex. The callbacks are
 * spread over CachedCurrentUserController, EventuallyPin, two OfflineQueryLogic classes,
 * ParseSQLiteDatabase and TaskQueue. No other state is held, so each callback receives only the
 * task, and instances with the same caseIndex behave identically.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class TaskDispatchContinuation implements Continuation {
    // Selects which callback then() forwards to.
    public final int caseIndex;
    
    /**
     * Indexes 0 through 16 map to named cases. Any other value, for example 17 or -1, goes to
     * TaskQueue.enqueueTask.
     */
    public TaskDispatchContinuation(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    
    @Override
    public final Object then(Task t) {
        switch (this.caseIndex) {
            case 0:
                return CachedCurrentUserController.loadCurrentUser(t);
            case 1:
                return CachedCurrentUserController.clearCurrentUser(t);
            case 2:
                return EventuallyPin.pinTask(t);
            case 3:
                return OfflineQueryLogic$2.onOfflineQueryFound(t);
            case 4:
                return OfflineQueryLogic$4.onOfflineQueryCount(t);
            // Cases 5 through 16 all go to ParseSQLiteDatabase, one static method each.
            case 5:
                return ParseSQLiteDatabase.queryRows(t);
            case 6:
                return ParseSQLiteDatabase.insertRows(t);
            case 7:
                return ParseSQLiteDatabase.deleteRows(t);
            case 8:
                return ParseSQLiteDatabase.updateRows(t);
            case 9:
                return ParseSQLiteDatabase.countRows(t);
            case 10:
                return ParseSQLiteDatabase.beginTransaction(t);
            case 11:
                return ParseSQLiteDatabase.endTransaction(t);
            case 12:
                return ParseSQLiteDatabase.executeSql(t);
            case 13:
                return ParseSQLiteDatabase.closeDatabase(t);
            case 14:
                return ParseSQLiteDatabase.openDatabase(t);
            case 15:
                return ParseSQLiteDatabase.rawQuery(t);
            case 16:
                return ParseSQLiteDatabase.replaceRows(t);
            default:
                return TaskQueue.enqueueTask(t);
        }
    }
}
