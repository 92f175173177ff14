package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens media URIs for the player: http(s) through the HTTP settings, files and content URIs
 * through the platform.
 */
public final class DataSourceFactory {
    public final Context context;
    public final BandwidthSettings httpSettings;

    public DataSourceFactory(Context context, BandwidthSettings httpSettings) {
        this.context = context.getApplicationContext();
        this.httpSettings = httpSettings;
    }

    public void open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            httpSettings.open(uri);
        } else if (scheme == null || "file".equals(scheme)) {
            new FileInputStream(uri.getPath()).close();
        } else {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException(uri.toString());
            }
            stream.close();
        }
    }

    // As a download task cache: the tasks by request id in value, guarded by lock
    public final Object lock = new Object();
    public Object value = new LinkedHashMap();

    public void put(int id, Object task) {
        synchronized (lock) {
            ((LinkedHashMap) value).put(id, task);
        }
    }

    public void remove(int id) {
        synchronized (lock) {
            ((LinkedHashMap) value).remove(id);
        }
    }

    // As a download manager's storage: the folder its downloads' parts are kept in
    public Object settings;

    public boolean fileExists(String path) {
        return new File(path).exists();
    }

    public boolean contains(int id) {
        synchronized (lock) {
            return ((LinkedHashMap) value).containsKey(id);
        }
    }

    // As a suspending step: block(argument), whose result ResumeContinuation brings back here when
    // the block has suspended.
    public Object execute(Function2 block, Object argument, Continuation continuation) {
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ResumeContinuation resumed = (ResumeContinuation) continuation;
            resumed.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        return block.invoke(argument, new ResumeContinuation(this, continuation));
    }
}
