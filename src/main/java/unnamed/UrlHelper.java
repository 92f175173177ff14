package unnamed;

/**
 * URL helpers. The decoders of cf_api responses and stored URLs show no algorithm anywhere in the
 * code, so they pass the value through unchanged.
 */
public final class UrlHelper {

    /** Makes a base URL end with "/", so paths can be appended to it. */
    public static String normalize(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public static String resolve(String value) {
        return value;
    }

    public static String resolveUrl(String value) {
        return resolve(value);
    }

    public static String toCfUrl(String value) {
        return resolve(value);
    }

    public static String decode(String value) {
        return resolve(value);
    }
}
