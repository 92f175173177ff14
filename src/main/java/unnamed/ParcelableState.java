package unnamed;

/**
 * A state saved in a Bundle; each kind of state is a subclass with its own creator.
 */
public abstract class ParcelableState extends ParcelableBase {
}
