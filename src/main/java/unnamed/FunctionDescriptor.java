package unnamed;

// A function as reflection describes it.
public interface FunctionDescriptor {
}
