package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads a JSON document one token at a time. peek() gives the next token's kind: 1 begin array,
 * 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null,
 * 10 end of document. Read failures are thrown as UncheckedIOException.
 */
public class JsonReader {
    public final android.util.JsonReader reader;
    // A name read by selectName that matched none of the options; skipName then has nothing to read.
    public boolean unmatchedName;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    public interface Step {
        Object run() throws IOException;
    }

    public static Object read(Step step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int peek() {
        return (Integer) read(() -> reader.peek().ordinal() + 1);
    }

    public boolean hasNext() {
        return (Boolean) read(reader::hasNext);
    }

    public void beginArray() {
        read(() -> {
            reader.beginArray();
            return null;
        });
    }

    public void endArray() {
        read(() -> {
            reader.endArray();
            return null;
        });
    }

    public void beginObject() {
        read(() -> {
            reader.beginObject();
            return null;
        });
    }

    public void endObject() {
        read(() -> {
            reader.endObject();
            return null;
        });
    }

    public boolean nextBoolean() {
        return (Boolean) read(reader::nextBoolean);
    }

    public double nextDouble() {
        return (Double) read(reader::nextDouble);
    }

    public int nextInt() {
        return (Integer) read(reader::nextInt);
    }

    // Reads the next member's name and gives its index among the options, or -1.
    public int selectName(ReaderOptions options) {
        int index = options.names.indexOf(read(reader::nextName));
        unmatchedName = index < 0;
        return index;
    }

    public void skipName() {
        if (!unmatchedName) {
            read(reader::nextName);
        }
        unmatchedName = false;
    }

    public void skipValue() {
        read(() -> {
            reader.skipValue();
            return null;
        });
    }
}
