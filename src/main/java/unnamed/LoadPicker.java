package unnamed;

// Picks the connection a call of an address entry goes to.
public interface LoadPicker {
}
