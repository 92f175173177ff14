package unnamed;

/**
 * Reads JSON one token at a time. peek gives the next token: 1 begins an array, 2 ends one, 3
 * begins an object, 7 is a number.
 */
public abstract class JsonReader {
    public abstract int peek();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract boolean hasNext();

    public abstract double nextDouble();

    public abstract void skipValue();
}
