package unnamed;

// A key type URL of the key registry, as printable ASCII text.
public final class TypeUrl {
    public final String url;

    public TypeUrl(String url) {
        this.url = url;
    }
}
