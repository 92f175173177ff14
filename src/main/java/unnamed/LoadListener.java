package unnamed;

import java.io.IOException;

public interface LoadListener {

  void onLoadStarted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

  void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

  void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, int dataType);

  /**
   * Unlike the other callbacks, this returns a RetryDecision, so the listener decides what follows
   * the error.
   */
  RetryDecision onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
