package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The files of the on-disk JSON cache, one per key in the app's cache folder, and the main-thread
 * handler its reads answer on (DispatchRunnable2 kinds 2 and 3).
 */
public final class JsonFileStore {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public JsonFileStore(Context context) {
        this.context = context;
    }

    public File fileFor(String key) {
        return new File(context.getCacheDir(), key);
    }
}
