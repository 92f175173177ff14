package unnamed;

import java.io.IOException;

/**
 * Hears an HTTP call's response or its failure.
 */
public interface EventSink {
    void onResponse(HttpResponse response);

    void onError(IOException exception);
}
