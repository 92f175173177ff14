package unnamed;

// An operator on a source: its subscribers observe a stream.
public abstract class AbstractOperator extends Observable {
    public final Observable source;

    public AbstractOperator(Observable source) {
        this.source = source;
    }

    public abstract void subscribeActual(Observer observer);

    @Override
    public final void subscribeActual(SingleObserver observer) {
        subscribeActual((Observer) observer);
    }
}
