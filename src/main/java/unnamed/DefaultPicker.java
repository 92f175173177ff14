package unnamed;

// The picker an address entry starts with.
public final class DefaultPicker implements LoadPicker {
}
