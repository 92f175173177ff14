package unnamed;

// A request an ItemResolver may accept and resolve to its items.
public final class Request {
}
