/*
 * Serves several roles through one set of untyped slots. A constructor wires a session's
 * scheduler, timers and listener. The read and write methods move a stored message through a
 * backend resolver, each inside a named trace. A sequenced queue restarts a failed shared setup
 * task before it runs each event batch. A builder checks the required properties and returns a
 * StoredEvent. Which role an instance can play depends on what filled its slots.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FileEventStore {
  /**
   * Every slot is declared as Object and cast where it is used, so a value must match the cast of
   * each method that reads it, or that method throws ClassCastException.
   */
  public Object productId;
  public Object logSource;
  public Object payloadBytes;
  public Object transportName;
  public Object extras;
  public Object eventMillis;
  public Object uptimeMillis;
  public Object code;
  public Object encodedPayload;
  public Object autoMetadata;
  // The store's file uri (a future), its executor and its recovery handler.
  public Object uriFuture, executor, recovery;
  // The watchdog's player, period, handler, error reporter and helpers, as its helpers read them.
  public Object videoPlayer, period, looperHandler, errorReporter, controller, cleaner, writer, poller, throttle;
  // The Web screen's views (activity_embed), set by Web.onCreate.
  public Object error, exitButton, lockButton, pipButton, retryButton, titleText, titleView, topRightPill, unlockButton, webView;
  
  /**
   * Fills the slots, creates four timers that receive this instance, and schedules a ScheduleTask
   * on the context's dispatcher, keeping the handle in autoMetadata.
   */
  public FileEventStore(SessionContext context, Clock clock, TaskScheduler taskScheduler, int cooldown, int retry, int pollInterval, int throttle) {
    this.transportName = context;
    this.encodedPayload = clock;
    this.eventMillis = taskScheduler;
    this.uptimeMillis = new SampleQueue();
    this.autoMetadata = taskScheduler.schedule(context.dispatcher, new ScheduleTask(1, this));
    this.logSource = new CooldownTimer(this, cooldown);
    this.productId = new RetryTimer(this, retry);
    this.payloadBytes = new PlaybackPositionPoller(this, pollInterval);
    this.extras = new RefreshThrottle(this, throttle);
    PlayerEventListener listener = (PlayerEventListener) (this.code = new StoreListener(1, this));
    // Registering the listener last means any callback it delivers finds the timers and queue
    // already set.
    context.listeners.add(listener);
  }
  
  /**
   * Parses the message at the uri with the parser from reader.contents.parserFor(7), inside a
   * trace named "Read " plus the name. The trace is closed on both the success and the failure
   * path, and a close failure is suppressed onto the original error.
   */
  public BaseMessage read(Uri uri) throws IOException {
    StoreReader reader = (StoreReader) this.encodedPayload;
    String name = (String) this.transportName;
    BackendResolver backendResolver = (BackendResolver) this.uptimeMillis;
    try {
      TracedFuture trace = ((TraceFactory) this.logSource).begin("Read " + name);
      BaseMessage baseMessage;
      try {
        // The try-with-resources closes the stream before the trace closes.
        try (InputStream stream = ViewBinder.openStream(backendResolver.backendFor(uri))) {
          MessageParser parser = (MessageParser) reader.contents.parserFor(7);
          FieldWriter fieldWriter = reader.fieldWriter;
          baseMessage = ((LazyParser) parser).parse(stream, fieldWriter);
        }
      } catch (Throwable throwable) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          throwable.addSuppressed(closeError);
        }
        throw throwable;
      }
      trace.close();
      return baseMessage;
    } catch (FileNotFoundException notFound) {
      // A FileNotFoundException rethrown below is itself an IOException, so the catch beneath
      // wraps it. An existing but unreadable file therefore surfaces through
      // Checks.wrapIoException, while a missing one returns reader.contents.
      try {
        BackendFile file = backendResolver.backendFor(uri);
        // A missing file yields the default contents; a file that exists but cannot be opened is an error.
        if (file.backend.exists(file.path)) {
          throw notFound;
        }
        return reader.contents;
      } catch (IOException ioException) {
        throw Checks.wrapIoException(backendResolver, uri, ioException, name);
      }
    } catch (IOException ioException) {
      // This catch comes after the FileNotFoundException catch because it also matches that
      // subclass.
      throw Checks.wrapIoException(backendResolver, uri, ioException, name);
    }
  }
  
  /**
   * Adds or replaces one entry. It fails with IllegalStateException until the map slot has been
   * set.
   */
  public void putAutoMetadata(final String key, final String value) {
    final HashMap<String,String> hashMap = (HashMap<String,String>)this.autoMetadata;
    if (hashMap != null) {
      hashMap.put(key, value);
    } else {
      throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }
  }
  
  public void write(final Uri uri, Object message) throws IOException {
    final String name = (String) this.transportName;
    final BackendResolver backendResolver = (BackendResolver) this.uptimeMillis;
    // Data is written to a temporary file first and then renamed over the target.
    Uri tempUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".tmp")).build();
    try {
      TracedFuture trace = ((TraceFactory) this.logSource).begin("Write " + name);
      try {
        ImageHolder holder = new ImageHolder(27);
        try {
          ImageHolder[] holders = {holder};
          BackendFile tempFile = backendResolver.backendFor(tempUri);
          ArrayList streams = tempFile.openOutput(tempFile.backend.createStream(tempFile.path));
          // The holder receives the opened streams before any bytes are written; the sync step
          // below reads its stream and syncable fields.
          holders[0].setResult(streams);
          try (OutputStream stream = (OutputStream) streams.get(0)) {
            ((BaseMessage) message).writeTo(stream);
            // With no syncable stream, the write fails before any rename, so the target is not
            // replaced by data that was never synced. Otherwise the flush and the descriptor sync
            // push the bytes to the device before the rename makes them visible.
            if ((SyncableStream) holder.syncable == null) {
              throw new BackendException("Cannot sync underlying stream");
            }
            ((OutputStream) holder.stream).flush();
            ((SyncableStream) holder.syncable).fileDescriptor.getFD().sync();
          }
        } catch (IOException ioException) {
          // Errors during writing are reported against the target uri, not the temporary one.
          throw Checks.wrapIoException(backendResolver, uri, ioException, name);
        }
      } catch (Throwable throwable) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          throwable.addSuppressed(closeError);
        }
        throw throwable;
      }
      trace.close();
      BackendFile tempFile = backendResolver.backendFor(tempUri);
      BackendFile targetFile = backendResolver.backendFor(uri);
      StorageBackend backend = tempFile.backend;
      // A rename only works inside one backend, so the temporary file and the target must resolve
      // to the same backend instance.
      if (backend != targetFile.backend) {
        throw new BackendException("Cannot rename file across backends");
      }
      backend.rename(tempFile.path, targetFile.path);
    } catch (IOException ioException) {
      // After a failure, a temporary file that is left over is deleted. A delete failure is added
      // as suppressed, and the first error is still the one thrown.
      BackendFile tempFile = backendResolver.backendFor(tempUri);
      if (tempFile.backend.exists(tempFile.path)) {
        try {
          BackendFile leftover = backendResolver.backendFor(tempUri);
          leftover.backend.delete(leftover.path);
        } catch (IOException deleteError) {
          ioException.addSuppressed(deleteError);
        }
      }
      throw ioException;
    }
  }
  
  /**
   * Under the productId lock, keeps one shared setup future in extras: it is reused while running
   * or after success, and replaced after an ExecutionException. It is wrapped with
   * nonCancellationPropagating so that a caller cancelling it does not cancel the shared task. The
   * batch task then goes on the same ExecutionSequencer, which runs the submitted tasks in
   * submission order.
   */
  public ListenableFuture scheduleOn(EventBatch eventBatch, Executor executor) {
    ListenableFuture future;
    synchronized (this.productId) {
      Future current = (ListenableFuture) this.extras;
      if (current != null && current.isDone()) {
        try {
          Futures.getDone((ListenableFuture) this.extras);
        } catch (ExecutionException e) {
          // A failed earlier run is discarded so that it gets started again below.
          this.extras = null;
        }
      }
      if ((ListenableFuture) this.extras == null) {
        this.extras = Futures.nonCancellationPropagating(((ExecutionSequencer) this.payloadBytes)
            .submitAsync(CallableWrapper.wrap(new TaskHolder(26, this)), (Executor) this.eventMillis));
      }
      future = (ListenableFuture) this.extras;
    }
    return ((ExecutionSequencer) this.payloadBytes)
        .submitAsync(CallableWrapper.wrap(new ChainedCallable(this, future, eventBatch, executor, 2)), UnitValue.INSTANCE);
  }
  
  /**
   * Collects the names of the five required slots that are null. For example, with only
   * eventMillis and autoMetadata unset, the message is "Missing required properties: eventMillis
   * autoMetadata". The code, logSource, productId, payloadBytes and extras slots may stay null.
   */
  public StoredEvent build() {
    String missing;
    if ((String) this.transportName == null) {
      missing = " transportName";
    } else {
      missing = "";
    }
    if ((EncodedPayload) this.encodedPayload == null) {
      missing = missing.concat(" encodedPayload");
    }
    if ((Long) this.eventMillis == null) {
      missing = StringUtil.concat(missing, " eventMillis");
    }
    if ((Long) this.uptimeMillis == null) {
      missing = StringUtil.concat(missing, " uptimeMillis");
    }
    if ((HashMap) this.autoMetadata == null) {
      missing = StringUtil.concat(missing, " autoMetadata");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new StoredEvent((String)this.transportName, (Integer)this.code, (EncodedPayload)this.encodedPayload, (Long)this.eventMillis, (Long)this.uptimeMillis, (HashMap)this.autoMetadata, (Integer)this.logSource, (String)this.productId, (byte[])this.payloadBytes, (byte[])this.extras);
  }
  
  /**
   * Leaves every slot null, so calling build on a fresh instance reports all five required names.
   */
  public FileEventStore() {
  }
}
