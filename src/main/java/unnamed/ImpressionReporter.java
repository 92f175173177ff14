package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Reports an ad impression: ImpressionPinger's GET of the tracking URL, launched off the calling
 * thread. A failure is only logged.
 */
public final class ImpressionReporter {
    public static void report(String url) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImpressionPinger(url, null, 0));
    }
}
