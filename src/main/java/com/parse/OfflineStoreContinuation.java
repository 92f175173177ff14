/*
 * Carries an OfflineStore, a key and a database into a task chain. When the task completes,
 * variant 0 sends them to OfflineQueryLogic.findObjects, and any other value sends them to
 * OfflineStore.findWithDatabase.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final OfflineStore store;
  public final String key;
  public final ParseSQLiteDatabase db;

  public OfflineStoreContinuation(OfflineStore store, String key, ParseSQLiteDatabase db, int variant) {
    this.variant = variant;
    this.store = store;
    this.key = key;
    this.db = db;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      // Branch 0 goes through query logic rather than the store, though both take identical
      // arguments.
      case 0:
        return OfflineQueryLogic.findObjects(store, key, db, task);
      default:
        return OfflineStore.findWithDatabase(store, key, db, task);
    }
  }
}
