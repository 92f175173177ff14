package unnamed;

// Turns a value into a future of the next one (Guava's AsyncFunction, as the code names it).
public interface AsyncTransform extends com.google.common.util.concurrent.AsyncFunction {
}
