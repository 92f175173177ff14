package unnamed;

/** Holds the dispatcher a delayed dispatch is posted for. */
public final class Holder {
    public final Dispatcher owner;

    public Holder(Dispatcher owner) {
        this.owner = owner;
    }
}
