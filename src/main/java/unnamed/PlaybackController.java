/*
 * Builds a player controller from a PlaybackConfig, copying its context, dispatcher, debug flag,
 * scheduler and track selector factory, and creating a DataSource from those values. The queue,
 * listener set and pending-request map start empty, while position starts unset.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Collections;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackController {

  public final Context context;
  /**
   * Iterators see a snapshot, so listeners can be added or removed while others are being
   * notified.
   */
  public final CopyOnWriteArraySet listeners;
  public PlaybackQueue queue;
  // The player's analytics (DispatchRunnable2 kind 9)
  public AnalyticsHub analytics;
  public final SparseArray pendingRequests;
  public int pendingRequestCount;
  public final DataSource dataSource;
  public final EventDispatcher eventDispatcher;
  public final TrackSelectorFactory trackSelectorFactory;
  public final boolean debugEnabled;
  public final long timeoutMs;
  public final TaskScheduler clock;

  public LooperHandler looperHandler;
  public int sessionId;

  public boolean prepared;
  public long positionUs;
  public int bufferedCount;
  public int errorCount;
  public Pair lastSeekInfo;

  public PlaybackController(PlaybackConfig config) {
    this.context = config.context;
    this.queue = new PlaybackQueue();
    EventDispatcher eventDispatcher = config.eventDispatcher;
    eventDispatcher.getClass(); // null check
    this.eventDispatcher = eventDispatcher;
    this.pendingRequests = new SparseArray();
    ListIterator resourceFactory = Collections.emptyListIterator();
    UriSchemeSet schemeSet = UriSchemeSet.EMPTY;
    this.debugEnabled = config.debugEnabled;
    this.clock = config.clock;

    // -9223372036854775807L marks an unset time
    long timeoutMs = config.timeoutMs;
    // Stored negated unless unset: a configured 5000 becomes -5000, while the unset marker is kept
    // as is.
    this.timeoutMs = timeoutMs != -9223372036854775807L ? -timeoutMs : -9223372036854775807L;

    this.trackSelectorFactory = config.trackSelectorFactory;
    // Reads the factory and clock fields assigned above, so this must stay after them.
    this.dataSource = new DataSource(config.dataSourceParams, trackSelectorFactory, clock);
    this.listeners = new CopyOnWriteArraySet();
    new FormatBuilder().build();

    // Position starts at the unset marker and the buffered count at -1.
    this.positionUs = -9223372036854775807L;
    bufferedCount = -1;
    errorCount = 0;
  }
}
