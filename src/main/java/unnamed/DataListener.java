package unnamed;

// Where loaded data goes.
public interface DataListener {
}
