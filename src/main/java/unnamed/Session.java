package unnamed;

// A connection to a receiver device, as session listeners hear of it.
public abstract class Session extends SessionBase {
}
