package unnamed;

// A source an operator reads from.
public abstract class SourceObservable extends Observable {
}
