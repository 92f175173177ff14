package unnamed;

// How soon an event is to be sent.
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
