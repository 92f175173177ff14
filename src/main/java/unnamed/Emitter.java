package unnamed;

// Writes a message, alone or with up to three arguments, to one output of a router.
public interface Emitter {
    void emit(String message);

    void emitWithTag(Object argument, String message);

    void emitPair(Object first, Object second, String message);

    void emitAll(String message, Object first, Object second, Object third);
}
