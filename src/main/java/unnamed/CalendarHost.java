package unnamed;

import android.util.Log;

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

    // Run as a queued task: the answer is dropped and a failure logged.
    public void runTask() {
        try {
            execute();
        } catch (IOException e) {
            Log.w("CalendarHost", e);
        }
    }
}
