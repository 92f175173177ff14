package unnamed;

/** Small string and error helpers. */
public final class StringUtils {

    /** The error a failed subscribe throws: a NullPointerException whose cause is t. */
    public static NullPointerException wrap(Throwable t, String message, Throwable cause) {
        NullPointerException failure = new NullPointerException(message);
        failure.initCause(cause);
        return failure;
    }

    public static NullPointerException wrapThrowable(Throwable t, String message, Throwable cause) {
        return wrap(t, message, cause);
    }

    /** The index of a message runtime request: method numbers start at 1. */
    public static int methodIndex(int method) {
        return method - 1;
    }

    public static int ordinalOf(int method) {
        return methodIndex(method);
    }

    public static int getMethodKind(int method) {
        return methodIndex(method);
    }

    public static int toIndex(int method) {
        return methodIndex(method);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return builder(start);
    }

    public static StringBuilder builderOf(String start) {
        return builder(start);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    /** Registration statuses are equal when their codes are. */
    public static boolean equalsStatus(int status, int other) {
        return status == other;
    }

    public static int hashStatus(int status) {
        return status;
    }
}
