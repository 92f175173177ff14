/*
 * Wraps a captured list as a task continuation. When the preceding task completes, then passes the
 * list and that task either to EventuallyPin.pinList or to OfflineStore.handleListResult, as fixed
 * by the variant at construction.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class EventuallyPinListContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final List list;

  public EventuallyPinListContinuation(List list, int variant) {
    this.variant = variant;
    this.list = list;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      // Only 0 selects pinning; every other value, negatives included, falls through to the
      // list-result handler.
      case 0:
        return EventuallyPin.pinList(list, task);
      default:
        return OfflineStore.handleListResult(list, task);
    }
  }
}
