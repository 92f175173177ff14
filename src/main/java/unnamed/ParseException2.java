package unnamed;

import java.io.IOException;

// A stored value that can't be read back.
public final class ParseException2 extends IOException {
    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
