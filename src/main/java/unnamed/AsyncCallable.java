package unnamed;

// Work that gives back a future of its result (Guava's AsyncCallable, as the code names it).
public interface AsyncCallable extends com.google.common.util.concurrent.AsyncCallable {
}
