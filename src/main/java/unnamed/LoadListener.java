/*
 * Callbacks for the life of a LoadRequest: start, cancel, completion and error. On error the
 * listener returns a RetryDecision.
 */
package unnamed;

import java.io.IOException;

public interface LoadListener {

  void onLoadStarted(LoadRequest loadable, long elapsedRealtimeMs, long loadDurationMs);

  void onLoadCanceled(LoadRequest loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

  void onLoadCompleted(LoadRequest loadable, long elapsedRealtimeMs, long loadDurationMs, int dataType);

  RetryDecision onLoadError(LoadRequest loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
