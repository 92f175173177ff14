package unnamed;

// A Logger of the cast pieces.
public final class LogHelper extends Logger {
    public LogHelper(String tag, String prefix) {
        super(tag, prefix);
    }
}
