/*
 * Continuation for a suspending call on SuspendingTask. On resume it stores the result, sets the
 * sign bit of label, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendingTask this$0;

  public SuspendContinuation2(SuspendingTask owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object 
result) {
    this.result = 
result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.execute(this);
  }
}
