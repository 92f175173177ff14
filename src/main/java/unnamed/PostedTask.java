package unnamed;

// Work posted to a handler. Kind 13: a sign-in client (target) gets the outcome of its response (value).
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((SignInClient) target).onResult(((SignInResponse) value).status);
        }
    }
}
