package unnamed;

// An abstract base class that stores a single integer code/identifier.
public abstract class IntCodeHolder {
    public final int code;

    public IntCodeHolder(int code) {
        this.code = code;
    }
}
