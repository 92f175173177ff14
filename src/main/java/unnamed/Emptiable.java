package unnamed;

// Whether it holds nothing.
public interface Emptiable {
    boolean isEmpty();
}
