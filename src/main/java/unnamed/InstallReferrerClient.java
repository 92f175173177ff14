package unnamed;

import android.content.Context;

// A client of the app store's install referrer service: its context and the result of connecting.
public final class InstallReferrerClient {
    public final Context context;
    public final Result result;

    public InstallReferrerClient(Context context, Result result) {
        this.context = context;
        this.result = result;
    }

    // Marks the connection attempt as ended.
    public static void finish(Result result) {
        result.finished = true;
    }
}
