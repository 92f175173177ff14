/*
 * Binds one ParseObject into a continuation. Variant 0 saves it through OfflineObjectStore once
 * the prior task ends; any other value continues through OfflineStore.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseObjectContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final ParseObject object;

  public ParseObjectContinuation(ParseObject object, int variant) {
    this.variant = variant;
    this.object = object;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      case 0:
        return OfflineObjectStore.saveObject(object, task);
      default:
        return OfflineStore.continueWithObject(object, task);
    }
  }
}
