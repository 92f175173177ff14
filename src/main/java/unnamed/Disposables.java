package unnamed;

// The marker a finished or cancelled subscription holds.
public enum Disposables implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
