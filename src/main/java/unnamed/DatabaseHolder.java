package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** A RequestBuilder (the report form and the server-time request build with it); also the ad screen's views. */
public class DatabaseHolder extends RequestBuilder {

    public DatabaseHolder() {
    }

    // The ad screen's views (OneBit).
    public View containerView;
    public ImageView closeView;
    public ImageView oneXView;
    public View playerView;
    public TextView timeView;

    public DatabaseHolder(int kind) {
    }

    // The banner image is the one_x view.
    public ImageView getBanner() {
        return oneXView;
    }

    public RequestBuilder url(String url) {
        return setUrl(url);
    }

    public RequestBuilder method(String method, FormData body) {
        return setMethod(method, body);
    }

    // As a cast session's event collector: its tracker, connection state, metrics logger and queued events.
    public Object manager, state, logger;
    public final ArrayList<SessionEvent> pendingEvents = new ArrayList<>();

    public void submit(SessionEvent event) {
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
    }

    // Hands the queued events to the metrics logger, oldest first.
    public void flush() {
        ArrayList<SessionEvent> events;
        synchronized (pendingEvents) {
            events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (SessionEvent event : events) {
            ((MetricsLogger) logger).log(event);
        }
    }

    // As the cast notification's image fetcher: its context and the size images are fetched at.
    public Context imageContext;
    public ImageSizeHints imageHints;

    public DatabaseHolder(Context context, ImageSizeHints hints) {
        this.imageContext = context;
        this.imageHints = hints;
    }

    // As a queue kept in prefs under prefKey, its entries joined by separator (TaskRunner2 18 saves it).
    public Object entries, prefs, prefKey, separator;
}
