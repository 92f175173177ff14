package unnamed;

// Key type URLs of the key registry.
public final class KeyTypes {
    // A type URL is printable ASCII; any other character is refused.
    public static TypeUrl keyTypeUrl(String url) {
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
        }
        return new TypeUrl(url);
    }
}
