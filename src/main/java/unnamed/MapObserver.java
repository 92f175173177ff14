package unnamed;

// Hands the source's result on to downstream on the worker's thread.
public class MapObserver extends ObserveOnSubscriber {
    public final int bufferSize;

    public MapObserver(Observer downstream, TaskWorker worker, int bufferSize) {
        super(downstream, worker);
        this.bufferSize = bufferSize;
    }
}
