package unnamed;

/** The Bollywood list's name for an ObserveOnSubscriber. */
public class WorkerObserver extends ObserveOnSubscriber {
    public WorkerObserver(SingleObserver downstream, TaskWorker worker) {
        super(downstream, worker);
    }
}
