/*
 * Maps a header name to its usual spelling with a case-insensitive linear scan of KNOWN; a name
 * that matches nothing is returned unchanged.
 */
package unnamed;

// Request header names in their usual spelling, whatever case they were given in.
public final class HeaderKey {
    public static final String[] KNOWN = {"Accept", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type",
            "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info",
            "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via",
            "WWW-Authenticate"};

    /**
     * For example, "cseq" matches "CSeq" and returns it, while "X-Foo" matches nothing and comes
     * back as given. A null name matches nothing, because equalsIgnoreCase is false for null, so
     * null is returned.
     */
    public static String of(String name) {
        for (String known : KNOWN) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
