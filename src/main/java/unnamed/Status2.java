package unnamed;

/**
 * The outcome of a call: code 0 is OK, any other code is a failure with a description.
 */
public final class Status2 {
    public final int code;
    public final String description;

    public Status2(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static final Status2 UNAVAILABLE = new Status2(14, null);

    public Status2 withDescription(String description) {
        return new Status2(code, description);
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
