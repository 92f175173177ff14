package unnamed;

public class ModeErrorHandler extends ContextTask {
    public final int mode;

    public ModeErrorHandler(TaskContext receiver, boolean x, int mode) {
        super(receiver, x);
        this.mode = mode;
    }

    @Override
    public boolean handleError(Throwable error) {
        int i = this.mode;
        if (i == 0) {
            return super.handleError(error);
        }
        if (i != 1) {
            return super.handleError(error);
        }
        CacheVersionChecker.reportException(context, error);
        return true;
    }
}
