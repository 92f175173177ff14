package unnamed;

import java.io.IOException;

/** One call of a request on a client, run on the calling thread. */
public final class CalendarHost {
    public final HttpClient client;
    public final RequestAdapter request;

    public CalendarHost(HttpClient client, RequestAdapter request) {
        this.client = client;
        this.request = request;
    }

    public String execute() throws IOException {
        return client.execute(request);
    }
}
