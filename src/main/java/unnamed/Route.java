package unnamed;

// The outputs a router sends messages to, one for each kind of message.
public final class Route {
    public Emitter primaryEmitter, secondaryEmitter, leftEmitter, rightEmitter, topEmitter, sideEmitter, altEmitter,
            wideEmitter, fallbackEmitter;
}
