package unnamed;

/** How a Payload's entry is to be treated (its status). */
public interface Handler {
}
