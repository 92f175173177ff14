package unnamed;

// Turns a value into the next one.
public interface Transform {
    Object apply(Object input);
}
