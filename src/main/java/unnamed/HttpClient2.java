package unnamed;

/** GET requests as the home screen, the series list and the Bollywood list ask for them. */
public final class HttpClient2 {

    public static ApiResponse get(String url) {
        return HttpClient.get(url);
    }

    public static ApiResponse fetch(String url) {
        return HttpClient.get(url);
    }

    public static ApiResponse request(String url) {
        return HttpClient.get(url);
    }
}
