/*
 * Holds one integer kind and one untyped target, and reuses a single class for many unrelated
 * callback and helper roles. Each constructor sets the kind and target. Each method casts target
 * to the type it needs, so a method works only on an instance built with a matching target; a
 * wrong pairing fails with ClassCastException. The methods call, accept and toString branch on
 * kind. Some methods chain to each other: the consent methods share one EnumMap, the migration map
 * is filled by addMigration, the preferences constructor may call clearPreferences, and the
 * pending-event methods read what storePendingEvent writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.casty.ExpandedControlsActivity;
import com.app.bluesun.view.Splash;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class TaskHolder implements AsyncCallable, Codec, SessionListener, MediaListener, StateListener, DismissListener, ScrollListener, ResultCallback, EventSink, EnabledSource, Runnable, SliderController {
   /**
    * Selects the branch in call, accept, toString and the single-argument constructor; a value
    * none of them matches falls to the default branch.
    */
   public final int kind;
   /**
    * Every method casts this to its own expected type, so its runtime class decides which methods
    * can be used on an instance.
    */
   public Object target;
   // Read by TaskRunnable kind 4: the entries cleared before the queue is drained, and the queue
   public java.util.Collection holder;
   public TaskQueue queue;

   /**
    * Leaves holder and queue null; callers that need them assign them afterwards.
    */
   public TaskHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Runs a task and logs what it throws before passing it on (SubchannelImpl's delayed shutdown)
   public TaskHolder(Runnable task) {
      // run never checks kind, so any instance whose target is a Runnable can be run.
      this.kind = 0;
      this.target = task;
   }

   @Override  // java.lang.Runnable
   public void run() {
      // Only RuntimeException is logged, and it is rethrown unchanged so the caller still sees the
      // failure; Errors pass through without logging.
      try {
         ((Runnable)this.target).run();
      }
      catch(RuntimeException exception) {
         Log.e("LogExceptionRunnable", "Exception while executing runnable " + this.target, exception);
         throw exception;
      }
   }

   public TaskHolder(CastUiController controller) {
      this.kind = 21;
      // Fails with NullPointerException before anything is stored, so target is never a null
      // controller.
      Objects.requireNonNull(controller);
      this.target = controller;
   }

   public TaskHolder(int kind) {
      this.kind = kind;
      // Only kinds 8, 14 and 18 get an empty container here; any other kind leaves target null
      // until a field write sets it.
      switch(kind) {
         case 8: {
            this.target = new LinkedHashMap<>();
            return;
         }
         case 14: {
            this.target = new SparseArray<>();
            return;
         }
         case 18: {
            this.target = new EnumMap<>(ConsentType.class);
            return;
         }
         default: {
            return;
         }
      }
   }

   public TaskHolder(SwitchingDispatcher owner, SwitchingDispatcher dispatcher) {
      this.kind = 17;
      // The owner is only null-checked and not kept; accept for kind 17 reads the dispatcher's own
      // target.
      this.target = dispatcher;
      Objects.requireNonNull(owner);
   }

   public TaskHolder(EnumMap consents) {
      this.kind = 18;
      // Copies into a new map so that later putConsent calls never alter the caller's map.
      EnumMap copy = new EnumMap<>(ConsentType.class);
      this.target = copy;
      copy.putAll(consents);
   }

   public TaskHolder(Context context) {
      this.kind = 12;
      // Mode 0 is MODE_PRIVATE, and the kind 12 methods use these preferences as target.
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = sharedPreferences;
      // The no-backup directory is excluded from Android backup, so after a restore the marker is
      // missing while the preferences may already hold values.
      File noBackupFilesDir = context.getNoBackupFilesDir();
      File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
      // When the marker already exists nothing is checked, so state is cleared at most once per
      // install or restore.
      if(!file.exists()) {
         try {
            // A freshly created marker file with existing preferences means the app data was restored
            if(file.createNewFile()) {
               boolean empty;
               // Locks this, the same lock clearPreferences holds, so the emptiness check does not
               // overlap a clear.
               synchronized(this) {
                  empty = sharedPreferences.getAll().isEmpty();
               }
               if(!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  this.clearPreferences();
               }
            }
         }
         catch(IOException exception) {
            // Level 3 is Log.DEBUG; a failed file creation is only logged and the preferences are
            // left as they are.
            if(Log.isLoggable("FirebaseMessaging", 3)) {
               String message = exception.getMessage();
               Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + message);
            }
         }
      }
   }

   public void addMigration(SchemaMigration migration) {
      // Builds a two-level map from start version to a TreeMap from end version to migration. For
      // example, migrations 1→2 and 1→3 share the outer key 1 and are stored in ascending end
      // order inside it.
      int start = migration.startVersion;
      int end = migration.endVersion;
      LinkedHashMap migrations = (LinkedHashMap)this.target;
      Integer startKey = start;
      Object object = migrations.get(startKey);
      if(object == null) {
         object = new TreeMap<>();
         migrations.put(startKey, object);
      }
      TreeMap targets = (TreeMap)object;
      // A second migration with the same start and end replaces the first one and logs a warning
      // instead of failing.
      if(targets.containsKey(end)) {
         Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(end)) + " with " + migration);
      }
      targets.put(end, migration);
   }

   @Override  // unnamed.AsyncCallable
   public ListenableFuture call() throws ExecutionException {
      int kind = this.kind;
      InlineExecutor executor = InlineExecutor.INSTANCE;
      // Kind 23 wraps the callable in a future task and hands it to the inline executor; every
      // other kind reads an event store.
      switch(kind) {
         case 23: {
            UserManager userManager = UserManagerHolder.userManager;
            Callable callable = (Callable)this.target;
            CallableFutureTask task = new CallableFutureTask(callable);
            executor.execute(task);
            return task;
         }
         default: {
            FileEventStore fileEventStore = (FileEventStore)this.target;
            StoreExecutor storeExecutor = (StoreExecutor)fileEventStore.executor;
            // Futures.getDone throws IllegalStateException unless uriFuture has already completed,
            // so this branch relies on the URI being resolved first.
            Uri uri = (Uri)Futures.getDone(((ListenableFuture)fileEventStore.uriFuture));
            ListenableFuture future;
            try {
               future = Futures.immediateFuture(fileEventStore.read(uri));
            }
            catch(IOException exception) {
               RecoveryHandler recovery = (RecoveryHandler)fileEventStore.recovery;
               // Unrecoverable failures fail right away; recoverable ones go through the fallback first
               if(!(exception instanceof UnrecoverableException) && !(exception.getCause() instanceof UnrecoverableException)) {
                  RecoveryConfig config = (RecoveryConfig)recovery.config;
                  future = Futures.transformAsync(!(exception.getCause() instanceof RecoverableException)
                        ? Futures.immediateFailedFuture(exception)
                        : Futures.catchingAsync(Futures.transformAsync(Futures.immediateFuture(config.fallback),
                        AsyncFunctions.of(new StoreFunction(fileEventStore, 2)), storeExecutor), IOException.class,
                        new FallbackFunction(5, exception), executor), AsyncFunctions.of(new StoreFunction(fileEventStore, 1)), storeExecutor);
               }
               else {
                  future = Futures.immediateFailedFuture(exception);
               }
            }
            return future;
         }
      }
   }

   @Override  // unnamed.EventSink
   public void onResponse(HttpResponse response) {
      ResultEmitter emitter = (ResultEmitter)this.target;
      try {
         try {
            // A non-success response is reported with its status code appended to the decoded
            // message; the body is not read.
            if(!response.successful) {
               emitter.onError(new IOException(StringDecoder.decode(-18276469315596L) + response.code));
            }
            else {
               HttpBody body = response.body;
               if(body == null) {
                  emitter.onError(new IOException(StringDecoder.decode(-18362368661516L)));
               }
               else {
                  try {
                     String text = body.readString();
                     // A result that arrives after the emitter was disposed is dropped rather than
                     // delivered.
                     if(emitter.get() != DisposalState.DISPOSED) {
                        emitter.onSuccess(text);
                     }
                  }
                  catch(Exception exception) {
                     emitter.onError(exception);
                  }
               }
            }
         }
         catch(Throwable throwable) {
            // Closes the response before rethrowing, and keeps a close failure as suppressed so
            // the original error is not lost.
            try {
               response.close();
            }
            catch(Throwable closeError) {
               throwable.addSuppressed(closeError);
            }
            throw throwable;
         }
         // On the normal path the response is closed after the result or error has been sent; an
         // exception from close reaches the emitter through the outer catch.
         response.close();
      }
      catch(Exception exception) {
         emitter.onError(exception);
      }
   }

   public void putConsentFromCode(ConsentType type, int code) {
      ConsentSource source;
      // Codes -20 and 0 both map to API, and any unlisted code, such as 10, maps to UNSET. An
      // existing entry for the type is replaced.
      switch(code) {
         case -30: {
            source = ConsentSource.TCF;
            break;
         }
         case -20: {
            source = ConsentSource.API;
            break;
         }
         case -10: {
            source = ConsentSource.MANIFEST;
            break;
         }
         case 0: {
            source = ConsentSource.API;
            break;
         }
         case 30: {
            source = ConsentSource.INITIALIZATION;
            break;
         }
         default: {
            source = ConsentSource.UNSET;
         }
      }
      ((EnumMap)this.target).put(type, source);
   }

   @Override  // unnamed.Codec
   public ModelLoader build(Registry3 registry) {
      // Builds a loader that resolves through the registry's Uri to InputStream loader, with the
      // target Resources.
      return new ResourceModelLoader(((Resources)this.target), registry.build(Uri.class, InputStream.class));
   }

   @Override  // unnamed.ResultCallback
   public void accept(Object result) {
      // Kind 17 ignores the result and only notifies the listener; other kinds require the result
      // to be a Bundle.
      switch(this.kind) {
         case 17: {
            ((MessagingCallback)((SwitchingDispatcher)this.target).target).listener.onComplete();
            return;
         }
         default: {
            Bundle bundle = (Bundle)result;
            CastSettings.applyBundle("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
            return;
         }
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 18: {
            // A leading "1" followed by one code per consent type
            StringBuilder builder = new StringBuilder("1");
            // Follows the enum's declaration order, so each position in the string always refers
            // to the same type. A type with no entry writes UNSET's code; with two types, API and
            // absent, the output is "1", then API's code, then UNSET's code.
            for(ConsentType type : ConsentType.values()) {
               ConsentSource source = (ConsentSource)((EnumMap)this.target).get(type);
               if(source == null) {
                  source = ConsentSource.UNSET;
               }
               builder.append(source.code);
            }
            return builder.toString();
         }
         default: {
            return super.toString();
         }
      }
   }

   public void storePendingEvent(String path, Bundle params) {
      AnalyticsService service = (AnalyticsService)this.target;
      AnalyticsWorker worker = service.worker;
      AnalyticsPrefs prefs = service.prefs;
      // Must run on the worker's thread with the service active; the checks come before any
      // preferences are touched.
      AnalyticsService.checkActive(worker);
      worker.checkOnThread();
      if(!service.isStoreDisabled()) {
         String eventUri;
         // Empty params give no URI and nothing is stored, so a path alone is never recorded. Path
         // "p" with a=b becomes "p?a=b".
         if(params.isEmpty()) {
            eventUri = null;
         }
         else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for(String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }
            eventUri = builder.build().toString();
         }
         if(!TextUtils.isEmpty(eventUri)) {
            AnalyticsService.checkInitialized(prefs);
            // The URI and the current time are written together; a stored time above zero is what
            // hasPendingAction treats as pending.
            prefs.lastEventUri.set(eventUri);
            LongPref lastEventTime = prefs.lastEventTime;
            lastEventTime.set(System.currentTimeMillis());
         }
      }
   }

   @Override  // unnamed.DismissListener
   public boolean onDismiss(View view) {
      DismissBehavior behavior = (DismissBehavior)this.target;
      if(behavior.canSwipeDismissView(view)) {
         // Direction 0 under RTL and direction 1 under LTR both move the view left by its width,
         // and every other pairing moves it right. Alpha 0 hides the view at its new offset.
         int rtl = 0;
         if(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = 1;
         }
         int direction = behavior.swipeDirection;
         int offset;
         if(direction == 0 && rtl != 0 || direction == 1 && rtl == 0) {
            offset = -view.getWidth();
         }
         else {
            offset = view.getWidth();
         }
         WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0f);
         return true;
      }
      // Returns false when the behavior refuses the view, and leaves the view untouched.
      return false;
   }

   // A loaded source goes through Splash's gatekeeper (retry step -1 runs gatekeeperCheck(0))
   @Override  // unnamed.StateListener
   public void onStarted() {
      ((Splash)this.target).runOnUiThread(new DispatchRunnable(-1, 6, this.target));
   }

   // All sources failed: the config pass runs on the XML defaults
   @Override  // unnamed.StateListener
   public void onFinished() {
      ((Splash)this.target).runOnUiThread(new SplashRunnable(this, 1));
   }

   public boolean hasPendingAction() {
      AnalyticsPrefs prefs = ((AnalyticsService)this.target).prefs;
      AnalyticsService.checkInitialized(prefs);
      // A stored time of 0 or below counts as nothing pending.
      return prefs.lastEventTime.get() > 0L;
   }

   public boolean isCooldownElapsed() {
      // True only when an event is pending and strictly more than the configured timeout has
      // passed. With a stored time of 1000, a current time of 7000 and a timeout of 5000, the gap
      // of 6000 exceeds 5000, so this returns true; a gap of exactly 5000 returns false.
      if(this.hasPendingAction()) {
         AnalyticsService service = (AnalyticsService)this.target;
         long currentTimeMillis = System.currentTimeMillis();
         AnalyticsPrefs prefs = service.prefs;
         AnalyticsService.checkInitialized(prefs);
         if(currentTimeMillis - prefs.lastEventTime.get() > service.config.getLong(null, AnalyticsFlags.pendingEventTimeout)) {
            return true;
         }
      }
      return false;
   }

   public void putConsent(ConsentType type, ConsentSource source) {
      ((EnumMap)this.target).put(type, source);
   }

   @Override  // unnamed.EnabledSource
   public boolean isEnabled() {
      return ((SequentialTask)this.target).enabled;
   }

   /**
    * commit writes synchronously, and the method holds the same lock as the emptiness check in the
    * preferences constructor.
    */
   public synchronized void clearPreferences() {
      ((SharedPreferences)this.target).edit().clear().commit();
   }

   public void onProgressChanged(boolean fromUser) {
      CastUiController controller = (CastUiController)this.target;
      // Only user-driven progress changes refresh the registered items; programmatic updates are
      // ignored.
      if(fromUser) {
         for(ControlItem item : (HashSet<ControlItem>)controller.controllers) {
            controller.controlsHelper.getSeekStart();
            item.refresh();
         }
      }
   }

   public void onStopTrackingTouch(CastSeekBar seekBar) {
      CastUiController controller = (CastUiController)this.target;
      int progress = seekBar.getProgress();
      Iterator iterator = controller.controllers.iterator();
      while(iterator.hasNext()) {
         ControlItem item = (ControlItem)iterator.next();
         // Each item is marked as no longer tracking before the seek is issued.
         item.trackingStopped = true;
         item.refresh();
      }
      // The seek must be issued from the main thread; off it, this check stops the method before
      // the client is read.
      ThreadChecks.checkMainThread();
      MediaClient client = controller.client;
      if(client != null && client.hasMediaSession()) {
         CastControlsHelper helper = controller.controlsHelper;
         // Progress is relative to the seek start. With a start of 60000 and progress of 15000 the
         // seek goes to 75000, and it is flagged to jump to the live edge only for a live stream
         // at that edge.
         long position = helper.getSeekStart() + progress;
         boolean toLiveEdge = client.isLiveStream() && helper.isAtLiveEdge(position);
         client.seek(new SeekOptions(position, toLiveEdge));
      }
   }

   @Override  // unnamed.MediaListener
   public void onBitmapLoaded(Bitmap bitmap) {
      // A null bitmap leaves the placeholder showing. INVISIBLE keeps the placeholder's layout
      // space while the image becomes visible.
      if(bitmap != null) {
         ImageBinder binding = (ImageBinder)this.target;
         View placeholder = (View)binding.placeholder;
         ImageView imageView = binding.imageView;
         if(placeholder != null) {
            placeholder.setVisibility(View.INVISIBLE);
         }
         imageView.setVisibility(View.VISIBLE);
         imageView.setImageBitmap(bitmap);
         CastControlsHelper helper = (CastControlsHelper)binding.listener;
         if(helper != null) {
            ((ExpandedControlsActivity)helper.owner).updateAdView();
         }
      }
   }

   /**
    * Of the session callbacks, only onEventFinish acts: it closes the expanded controls activity,
    * and the others do nothing.
    */
   @Override  // unnamed.SessionListener
   public void onEventCount2(Session session, int code) {
   }

   @Override  // unnamed.SessionListener
   public void onEventText(Session session, String text) {
   }

   @Override  // unnamed.SessionListener
   public void onEventStart(Session session) {
   }

   @Override  // unnamed.SessionListener
   public void onEventNamed(Session session, String name) {
   }

   @Override  // unnamed.SessionListener
   public void onEventFlag(Session session, boolean flag) {
   }

   @Override  // unnamed.SessionListener
   public void onEventCount(Session session, int code) {
   }

   @Override  // unnamed.SessionListener
   public void onEventEnd(Session session) {
   }

   @Override  // unnamed.SessionListener
   public void onEventFinish(Session session, int code) {
      ((ExpandedControlsActivity)this.target).finish();
   }

   @Override  // unnamed.SessionListener
   public void onEventIndex(Session session, int code) {
   }

   public void removeChildAt(int index) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      // Detach notification and animation clearing happen only for an existing child, but
      // removeViewAt still runs for the index either way.
      View child = recyclerView.getChildAt(index);
      if(child != null) {
         recyclerView.onChildDetachedFromWindow(child);
         child.clearAnimation();
      }
      recyclerView.removeViewAt(index);
   }

   @Override  // unnamed.ScrollListener
   public boolean onScroll(float velocity) {
      // Zero velocity starts no fling and returns false. Any other value stops the current fling
      // first, then flings with the velocity truncated to int.
      if(velocity == 0.0f) {
         return false;
      }
      this.stopFling();
      ((NestedScrollView)this.target).fling(((int)velocity));
      return true;
   }

   @Override  // unnamed.ScrollListener
   public void stopFling() {
      ((NestedScrollView)this.target).fling(0);
   }

   @Override  // unnamed.ScrollListener
   public float getScrollFactor() {
      // The scaled vertical scroll factor is negated before it is returned.
      return -ViewConfiguration.get(((NestedScrollView)this.target).getContext()).getScaledVerticalScrollFactor();
   }

   @Override  // unnamed.EventSink
   public void onError(IOException exception) {
      ((ResultEmitter)this.target).onError(exception);
   }
}
