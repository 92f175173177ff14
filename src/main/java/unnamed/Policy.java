package unnamed;

/** How a Payload's output is prefixed. */
public interface Policy {
}
