package unnamed;

// How split text is cleaned: parts trimmed, empty parts dropped.
public final class Splitter {
    public final boolean trimResults;
    public final boolean omitEmptyStrings;

    public Splitter(boolean trimResults, boolean omitEmptyStrings) {
        this.trimResults = trimResults;
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
