/*
 * Task that, when run, wraps its result with ResultWrapper.wrap and stores it in the target's
 * wrappedResult field. Both switch branches do the same thing, so the mode value does not change
 * the outcome.
 */
package unnamed;

public final class ResultAssigner implements RunnableTask {
    public final ResultTarget target;
    public final Result result;
    public final int mode;
    public ResultAssigner(ResultTarget task, Result result, int index) {
        this.mode = index;
        this.target = task;
        this.result = result;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ResultTarget runnable0 = this.target;
                // getClass() serves as a null check: a null target throws NullPointerException
                // before the field is written.
                runnable0.getClass();
                runnable0.wrappedResult = ResultWrapper.wrap(this.result);
                break;
            default:
                ResultTarget runnable1 = this.target;
                runnable1.getClass();
                runnable1.wrappedResult = ResultWrapper.wrap(this.result);
                break;
        }
    }
}
