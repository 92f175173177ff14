package unnamed;

/** The pending result of a messaging request: complete it, and task reports it to its listeners. */
public final class MessagingCallback implements TokenResultSource {
    public final FirebaseTask task = new FirebaseTask();
    // Told when a request it waits on completes (TaskHolder kind 17)
    public Callback listener;

    @Override
    public void setResult(Object result) {
        task.setResult(result);
    }

    @Override
    public void setException(Exception e) {
        task.setException(e);
    }

    // Fails the result unless it is complete already; whether it did.
    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.isComplete()) {
                return false;
            }
            task.setException(e);
            return true;
        }
    }

    // A readiness check completes with whether the device is ready.
    public void onReadyChanged(boolean ready) {
        setResult(ready);
    }
}
