package unnamed;

/** The Bollywood list's name for an Observable. */
public abstract class AsyncSource extends Observable {
}
