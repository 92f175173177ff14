/*
 * Continues an offline query step by forwarding the store, a content object, a key string, the
 * database and the completed task to OfflineQueryLogic. No variant parameter is taken; the variant
 * is chosen by which constructor is called, told apart by argument order.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ObjectQueryContinuation implements Continuation {
  // Selects which continuation body runs; set by the chosen constructor.
  public final int variant;
  public final OfflineStore store;
  public final Object content;
  public final String key;
  public final ParseSQLiteDatabase db;

  /**
   * Store-first argument order selects variant 1, which fetches a nested include.
   */
  public ObjectQueryContinuation(OfflineStore store, Object content, String key, ParseSQLiteDatabase db) {
    this.variant = 1;
    this.store = store;
    this.content = content;
    this.key = key;
    this.db = db;
  }

  /**
   * Content-first argument order selects variant 0, which finds objects by value. Both
   * constructors fill every field, so then passes the same four values whichever branch runs.
   */
  public ObjectQueryContinuation(Object content, OfflineStore store, ParseSQLiteDatabase db, String key) {
    this.variant = 0;
    this.content = content;
    this.store = store;
    this.db = db;
    this.key = key;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      case 0:
        return OfflineQueryLogic.findObjectsByValue(store, content, key, db, task);
      default:
        return OfflineQueryLogic.fetchNestedInclude(store, content, key, db, task);
    }
  }
}
