package unnamed;

// A function and the number of arguments it takes.
public interface ArityFunction {
    int getArity();
}
