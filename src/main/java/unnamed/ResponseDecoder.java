package unnamed;

/** The Bollywood list's decoder of cf_api responses; see UrlHelper.resolve. */
public final class ResponseDecoder {
    public static String transform(String value) {
        return UrlHelper.resolve(value);
    }
}
