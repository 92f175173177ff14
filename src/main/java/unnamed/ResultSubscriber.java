package unnamed;

import java.util.concurrent.Executor;

/**
 * Once the task it listens to succeeds, runs continuation on executor with its result and
 * completes target with what that returns; a failure of either completes target with it.
 */
public final class ResultSubscriber implements CompleteListener {
    public final Executor executor;
    public final TopicMessage continuation;
    public final FirebaseTask target;

    public ResultSubscriber(Executor executor, TopicMessage continuation, FirebaseTask target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(FetchResult task) {
        executor.execute(() -> {
            if (!task.isSuccessful()) {
                target.setException(task.getException());
                return;
            }
            Object result;
            try {
                result = continuation.then(task.getResult());
            } catch (Exception e) {
                target.setException(e);
                return;
            }
            target.setResult(result);
        });
    }
}
