package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * On-disk cache of API responses, one file per key in the app's cache folder (JsonFileStore,
 * DispatchRunnable2 kinds 2 and 3). Reads and writes run in order on one background thread; a read
 * answers on the main thread.
 */
public class ApiClient {
    private static final ExecutorService io = Executors.newSingleThreadExecutor();

    public final Context context;
    public final int kind;
    private final JsonFileStore store;
    // As a FileStore's secondary store: its key writes run in order on the io thread
    public final Object executor = new TaskExecutor(1, io);

    public ApiClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.store = new JsonFileStore(context);
    }

    // The player screen's playback manager: the screen (host), its dispatcher, and the
    // VideoPlayer it currently plays with (player, null once released).
    public Object host;
    public SwitchingDispatcher dispatcher;
    public Object player;

    // As the arguments a subchannel is created with: its address groups (a List) and Attributes.
    public Object addresses, attributes;

    // As a download manager's retry policy: the failed attempts since a download last finished
    public int failedAttempts;

    public void onTaskDone() {
        failedAttempts = 0;
    }

    public ApiClient(Context host, SwitchingDispatcher dispatcher) {
        this(host, 0);
        this.host = host;
        this.dispatcher = dispatcher;
    }

    public long getCurrentPosition() {
        return player == null ? 0 : ((VideoPlayer) player).getCurrentPosition();
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    // Seconds from the live edge (negative: behind it); 0 when the stream has no known edge.
    public long getLiveOffset() {
        VideoPlayer videoPlayer = (VideoPlayer) player;
        if (videoPlayer == null || videoPlayer.streamType != 2 || videoPlayer.getDuration() == VideoPlayer.TIME_UNSET) {
            return 0;
        }
        return (videoPlayer.getCurrentPosition() - videoPlayer.getDuration()) / 1000;
    }

    public void release() {
        if (player != null) {
            ((VideoPlayer) player).release();
            player = null;
        }
    }

    /** Stores json under key, replacing what was there. */
    public void put(String key, String json) {
        io.execute(new DispatchRunnable2(2, store, json, key));
    }

    public void log(String key, String json) {
        put(key, json);
    }

    public void post(String key, String json) {
        put(key, json);
    }

    /** Reads what is stored under key and hands it (or null) to callback on the main thread. */
    public void get(String key, ErrorCallback2 callback) {
        io.execute(new DispatchRunnable2(3, store, key, callback));
    }

    public void getAsync(String key, ErrorCallback2 callback) {
        get(key, callback);
    }

    public void request(String key, ErrorCallback2 callback) {
        get(key, callback);
    }

    public void showPrompt(String key, ErrorCallback2 callback) {
        get(key, callback);
    }

    // As the live screen's tracker: logs message at a Log priority (2 is VERBOSE).
    public void report(int priority, String message) {
        Log.println(priority, "ApiClient", message);
    }

    // The text as it appears in a URL.
    public String wrap(String text) {
        return Uri.encode(text);
    }
}
