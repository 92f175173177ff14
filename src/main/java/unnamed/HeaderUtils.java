/*
 * Checks header names and values one character at a time and throws IllegalArgumentException with
 * the character code and index of the first bad one. It also treats any search result that is not
 * a SegmentNode as closed.
 */
package unnamed;

/** Checks of header names and values (printable ASCII, values may hold tabs). */
public final class HeaderUtils {

    public static void checkName(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Rejects space, every control character and anything from 127 up, so "Content Type"
            // fails at index 7 with code 32.
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Unlike names, values may hold spaces and tabs (9); every other control character is
            // rejected.
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    public static void addHeader(HeaderBuilder headers, String name, String value) {
        // Only the value is trimmed, and neither name nor value is checked before being added.
        headers.add(name, value.trim());
    }

    // Of a segment search: closed when the list gave no segment.
    public static boolean isClosed(Object result) {
        // A null result also counts as closed, because instanceof is false for null.
        return !(result instanceof SegmentNode);
    }

    public static SegmentNode getSegment(Object result) {
        if (isClosed(result)) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (SegmentNode) result;
    }
}
