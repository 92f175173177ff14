package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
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

    // The cast screens give the size as (type, width, height).
    public DatabaseHolder(Context context, DimensionsParcelable dimensions) {
        this(context, new ImageSizeHints(dimensions.width, dimensions.height, dimensions.depth));
    }

    // Hears each fetched image (null when the fetch failed).
    public MediaListener callback;
    public Uri pendingUri;

    // Fetches the image off the main thread and hands it to callback on the main thread, unless
    // another fetch or clear() came since.
    public void loadImage(Uri uri) {
        pendingUri = uri;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w("DatabaseHolder", "image fetch failed: " + uri, e);
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (uri.equals(pendingUri) && callback != null) {
                    callback.onBitmapLoaded(result);
                }
            });
        }).start();
    }

    public void clear() {
        pendingUri = null;
    }

    // As a queue kept in prefs under prefKey, its entries joined by separator (TaskRunner2 18 saves it).
    public Object entries, prefs, prefKey, separator;
}
