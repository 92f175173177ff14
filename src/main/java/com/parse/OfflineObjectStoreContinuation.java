/*
 * Holds an OfflineObjectStore and, when the preceding task finishes, either fetches objects
 * (variant 0) or loads objects (any other value) through static OfflineObjectStore helpers.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineObjectStoreContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final OfflineObjectStore store;

  public OfflineObjectStoreContinuation(OfflineObjectStore store, int variant) {
    this.variant = variant;
    this.store = store;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      // Both branches pass the same store and completed task, so only the variant decides the
      // effect.
      case 0:
        return OfflineObjectStore.fetchObjects(store, task);
      default:
        return OfflineObjectStore.loadObjects(store, task);
    }
  }
}
