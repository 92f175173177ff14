package unnamed;

/** Decoders of stored URLs and responses; no algorithm is shown in the code: see UrlHelper.resolve. */
public final class ApiResponseDecoder {

    public static String decode(String value) {
        return UrlHelper.resolve(value);
    }

    public static String toUrl(String value) {
        return UrlHelper.resolve(value);
    }

    public static String fixUrl(String value) {
        return UrlHelper.resolve(value);
    }
}
