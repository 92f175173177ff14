/*
 * Chains on a captured task. The task stored in the field is passed with the newly completed task
 * to an OfflineObjectStore, ParsePinningEventuallyQueue or TaskQueue helper chosen by the variant.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class TaskContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final Task task;

  public TaskContinuation(Task task, int variant) {
    this.variant = variant;
    this.task = task;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      case 0:
        // this.task is the captured task and the bare task is the completed one, because the
        // parameter shadows the field; swapping them would pass the arguments in reverse.
        return OfflineObjectStore.waitForTask(this.task, task);
      case 1:
        return ParsePinningEventuallyQueue.continueAfter(this.task, task);
      case 2:
        return TaskQueue.awaitTask(this.task, task);
      default:
        return TaskQueue.returnAfterAwait(this.task, task);
    }
  }
}
