package unnamed;

import com.app.bluesun.view.Series;
import com.app.bluesun.view.Splash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/**
 * A CallbackPair; with a kind it is also one of these tasks: 23 (Splash's server-time request, as
 * a Callable), 29 (the series list read from remote config, as a completion listener).
 */
public class ComposedObserver extends CallbackPair implements Callable<Object>, CompleteListener, ProviderCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ComposedObserver(ResultCallback success, ResultCallback error) {
        super(success, error);
        this.kind = -1;
        this.target = null;
        this.payload = null;
    }

    public ComposedObserver(int kind, Object target, Object payload) {
        super(null, null);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** Kind 23: GET api + "app_config", store the data versions; the result is the server time in seconds. */
    @Override
    public Object call() throws Exception {
        String body = ApiHelper.client.execute((RequestAdapter) target);
        return Long.valueOf(ApiHelper.updateDataVersions(body, (Splash) payload));
    }

    /** Kind 29: the series pages come from remote config once its fetch has completed. */
    @Override
    public void onComplete(FetchResult task) {
        Series series = (Series) target;
        if (task.isSuccessful()) {
            series.loadPages(((FirebaseRemoteConfig) payload).getString(StringDecoder.decode(-49457931884556L)));
        } else {
            Series.showLoadError(series, task.getException());
        }
    }

    /** Kind 24: a lazy provider's two waiting callbacks, the earlier one first. */
    @Override
    public void onResolved(ValueProvider provider) {
        ((ProviderCallback) target).onResolved(provider);
        ((ProviderCallback) payload).onResolved(provider);
    }
}
