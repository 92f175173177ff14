package unnamed;

/** The home screen's name for an ObserveOnSubscriber. */
public class ObserveOnWrapper extends ObserveOnSubscriber {
    public ObserveOnWrapper(SingleObserver downstream, TaskScheduler scheduler) {
        super(downstream, scheduler);
    }
}
