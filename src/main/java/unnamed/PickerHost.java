package unnamed;

// What an address entry hands its picker updates to.
public interface PickerHost {
}
