/*
 * Runs as a suspend lambda with two behaviours chosen by kind. Kind 0 sends an HTTP GET to the URL
 * held in data and logs the outcome. Any other kind passes its data back as a SessionConfig.
 * create copies kind and data into a new instance bound to the continuation, and invoke uses that
 * copy.
 */
package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ImpressionPinger extends SuspendLambda implements ConfigurableOptions {
    /**
     * Kind 0 expects data to be a URL string; every other kind expects a SessionConfig.
     */
    public final int kind;
    public final Object data;

    public ImpressionPinger(Object data, Continuation continuation2, int i) {
        // Arity 2 means one argument plus the continuation.
        super(2, continuation2);
        this.kind = i;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                return new ImpressionPinger((String) this.data, continuation2, 0);
            default:
                return new ImpressionPinger((SessionConfig) this.data, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Builds a copy tied to the continuation and runs its body at once on the calling
                // thread; the result is always Unit.
                ImpressionPinger p1 = (ImpressionPinger) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                p1.invokeSuspend(unit);
                return unit;
            default:
                ImpressionPinger p12 = (ImpressionPinger) create((SessionConfig) obj, (Continuation) obj2);
                // Unit is not a failure result, so this line does not throw, and the copy's data
                // is returned unchanged.
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return (SessionConfig) p12.data;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the lambda was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL((String) this.data).openConnection();
                    conn.setRequestMethod("GET");
                    // Each phase, connecting and reading, waits at most 5000 ms before it throws.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    int responseCode = conn.getResponseCode();
                    // Only 200 counts as sent; for example, 204 or 302 is logged as a failure with
                    // its code.
                    if (responseCode == 200) {
                        Log.d("VAST ImpressionTracker", "Impression sent successfully");
                    } else {
                        Log.d("VAST ImpressionTracker", "Failed to send impression: " + responseCode);
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return (SessionConfig) this.data;
        }
    }
}
