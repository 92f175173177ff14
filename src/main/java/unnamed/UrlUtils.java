/*
 * A URL is local when it has a fetchlocal or file scheme or starts with a slash; the match is
 * case-sensitive.
 */
package unnamed;

/**
 * Helpers for download URLs.
 */
public final class UrlUtils {
    public static boolean isLocalUrl(String url) {
        return url.startsWith("fetchlocal://") || url.startsWith("file://") || url.startsWith("/");
    }
}
