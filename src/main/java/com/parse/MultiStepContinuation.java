/*
 * A single Continuation type carries two captured arguments plus a variant, and when the preceding
 * task finishes it forwards both arguments and that task to one of fifteen static helpers. The
 * helpers cover user commands, object-store migration and updates, offline query matching and
 * includes, pin lookup, SQLite access and command-cache completion. The result of then is whatever
 * the chosen helper returns.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

/** Runs one of several two-argument continuations, chosen by {@code variant}. */
public final class MultiStepContinuation implements Continuation {
  /**
   * Values 0 through 13 pick a specific helper; any other value, including negatives, runs the
   * database-open branch.
   */
  public final int variant;
  /**
   * Untyped on purpose: first and second are cast per branch, so their runtime types must match
   * the pairing that the variant expects.
   */
  public final Object first;
  public final Object second;

  public MultiStepContinuation(int variant, Object first, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Example: a continuation built with variant 7 and an OfflineStore plus a String calls
    // findPinNamed with them and the completed task.
    switch (variant) {
      case 0:
        return NetworkUserController.executeUserCommand((NetworkUserController) first,
            (ParseRESTUserCommand) second, task);
      case 1:
        return OfflineObjectStore.migrateStore((ParseObjectStore) first, (ParseObjectStore) second, task);
      case 2:
        return OfflineObjectStore.updateObject((OfflineObjectStore) first, (ParseObject) second, task);
      case 3:
        return OfflineQueryLogic.fetchObjectInclude((ParseObject) first, (String) second, task);
      case 4:
        return OfflineQueryLogic.SubQueryMatcher.matchObject((OfflineQueryLogic.SubQueryMatcher) first,
            (ParseObject) second, task);
      case 5:
        return OfflineStore.findForQuery((ParseQuery.State) first, (ParseSQLiteDatabase) second, task);
      case 6:
        return OfflineStore.collectResults((List) first, (Capture) second, task);
      case 7:
        return OfflineStore.findPinNamed((OfflineStore) first, (String) second, task);
      case 8:
        return OfflineStore.processObjectList((OfflineStore) first, (LinkedList) second, task);
      case 9:
        return OfflineStore.completeWithName((TaskCompletionSource) first, (String) second, task);
      case 10:
        return OfflineStore.runWithDatabase((OfflineStore.SQLiteDatabaseCallable) first,
            (ParseSQLiteDatabase) second, task);
      case 11:
        return OfflineStore.completeWithObject((TaskCompletionSource) first, (ParseObject) second, task);
      case 12:
        return ParseCommandCache.completeCommand((ParseRESTCommand) first, (TaskCompletionSource) second, task);
      case 13:
        return ParsePinningEventuallyQueue.continueWithId((ParsePinningEventuallyQueue) first,
            (String) second, task);
      // Reached for 14 and every unlisted value, so first must be a ParseSQLiteDatabase and second
      // a SQLiteOpenHelper here.
      default:
        return ParseSQLiteDatabase.openWithHelper((ParseSQLiteDatabase) first, (SQLiteOpenHelper) second, task);
    }
  }
}
