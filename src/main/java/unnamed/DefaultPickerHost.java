package unnamed;

// The picker host an address entry starts with.
public final class DefaultPickerHost implements PickerHost {
}
