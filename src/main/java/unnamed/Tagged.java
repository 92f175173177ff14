package unnamed;

// A value a TaggedConsumer takes.
public interface Tagged {
}
