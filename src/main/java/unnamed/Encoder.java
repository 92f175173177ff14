package unnamed;

/**
 * Turns header values to and from their text.
 */
public interface Encoder {
    String asString(Object value);

    Object wrapString(String text);
}
