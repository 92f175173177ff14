/*
 * Freezes a RequestBuilder's state into a request; url, method and body are taken as they stand.
 */
package unnamed;

import java.util.ArrayList;

/** A built HTTP request, as HttpClient.execute sends it. */
public class RequestAdapter {
    public final String url;
    public final String method;
    public final ArrayList<String> headers;
    public final FormData body;

    public RequestAdapter(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // The builder's header names and values are copied into a new list, so later edits to the
        // builder's list leave this request unchanged.
        this.headers = new ArrayList<>(builder.headers.namesAndValues);
        this.body = builder.body;
    }
}
