package unnamed;

// How a subtitle parser reports cues; DEFAULT reports all of them.
public final class ParseOptions {
    public static final ParseOptions DEFAULT = new ParseOptions();
}
