/*
 * Runs one small job per instance: the constructor stores an int task type and two untyped
 * operands, and run() switches on the type, casts target and payload to the classes that case
 * expects, and does the work inline or in a private helper. Instances never change after
 * construction, so one can be posted to a Handler or executor and run later on another thread. The
 * batch case posts further TaskRunnable and CallbackRunnable instances itself. A mismatched type
 * and operand pair shows up only as a ClassCastException once run() executes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

// =============================================================================
// Runnable that performs one of several small tasks, chosen by taskType.
// =============================================================================

// ── target / payload ─────────────────────────────────────────────────────────
//   - target:  the object the task works on
//   - payload: the second operand of the task
// Their types depend on taskType and are cast in run()
public final class TaskRunnable implements java.lang.Runnable {
    /**
     * The receiver's class is fixed by taskType, for example ExperimentHeadless for type 0 and
     * PlayerImpl for type 24.
     */
    public final java.lang.Object target;
    public final java.lang.Object payload;
    /**
     * Cases 0 to 28 each have their own branch; any other value, negative ones included, falls to
     * the default token request.
     */
    public final int taskType;

    @Override
    public final void run() {
        switch (taskType) {
            /* ── Report an experiment as active ───────────────────────────────── */
            case 0: {
                ExperimentHeadless headless = (ExperimentHeadless) target;
                ExperimentPayload experiment;
                experiment = (ExperimentPayload) payload;
                // getClass() throws NullPointerException here when headless is null, before
                // anything is logged.
                headless.getClass();
                ExperimentActivator activator;
                ExperimentCallback l;
                try {
                    HeadlessLog.log("Updating active experiment: " + experiment.toString());
                    l = headless.callback;
                    // Every field of the experiment is copied into the activator, with the
                    // timestamp wrapped in a Date as milliseconds.
                    activator = new ExperimentActivator(experiment.getExperimentId(), experiment.getVariantId(), experiment.getExperimentName(), new Date(experiment.getTimestamp()), experiment.getTriggerEvent(), experiment.getTimeToLive());
                    // onReady() runs before validation; if a later step throws
                    // ExperimentException, onSetActive() is skipped and only the error is logged.
                    l.onReady();
                    ExperimentActivator.validate(activator.getPropertyMap());
                    ArrayList experiments = new ArrayList<>();
                    HashMap map = activator.getPropertyMap();
                    // The triggerEvent entry is dropped from the map before conversion, so the
                    // bundle handed to onSetActive() lacks it.
                    map.remove("triggerEvent");
                    experiments.add(ExperimentActivator.toBundle(map));
                    l.onSetActive(experiments);
                } catch (ExperimentException e) {
                    // Only ExperimentException is caught; other runtime exceptions propagate out
                    // of run().
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }

            case 1:
                ((TaskTarget) target).awaitFuture((ListenableFuture) payload);
                return;

            case 2:
                ((TaskTarget) target).applyUpdate((TaskUpdate) payload);
                return;

            /* ── Run a runnable, always releasing the guard afterwards ────────── */
            case 3: {
                TaskGuard z1 = (TaskGuard) target;
                Runnable runnable ;
                runnable = (Runnable) payload;
                // getClass() throws NullPointerException before the runnable runs if the guard is
                // null.
                z1.getClass();
                try {
                    runnable.run();
                } finally {
                    // The guard is released whether or not the runnable throws; an exception still
                    // propagates after the release.
                    z1.release();
                }
                return;
            }

            /* ── Drain the queue and run the action while holding its lock ────── */
            case 4: {
                TaskHolder taskHolder = (TaskHolder) target;
                DispatchTask action = (DispatchTask) payload;
                // The holder is cleared before the queue lock is taken, so that step does not wait
                // for the lock.
                taskHolder.holder.clear();
                TaskQueue queue = taskHolder.queue;
                // drain() and the action run under the same monitor, so other code synchronizing
                // on queue.lock cannot interleave between them; returning from inside the block
                // releases it.
                synchronized (queue.lock) {
                    queue.drain();
                    action.run();
                    return;
                }
            }

            /* ── Fetch the system AudioManager, then signal that it is ready ──── */
            case 5: {
                Context context = (Context) target;
                AudioInitSignal signal = (AudioInitSignal) payload;
                // The manager goes into a static field on AudioManagers, shared by every reader of
                // that field; "audio" is the Context.AUDIO_SERVICE name.
                AudioManagers.audioManager = (AudioManager) context.getSystemService("audio");
                // The signal opens only after the assignment, so whatever waits on it runs after
                // the field is set.
                signal.open();
                return;
            }

            case 6:
                reportFailure();
                return;

            case 7: {
                ExperimentTask task = (ExperimentTask) target;
                ClockEvent event = (ClockEvent) payload;
                ClockSource clock = task.clockSource;
                String tag = ExperimentConstants.TAG;
                // The event goes to the listener collection of the clock's source.
                EventDispatcher.dispatch(clock.source.listeners, event);
                return;
            }

            case 8:
                AudioRouter.onRoutingChanged((AudioRouter) target, (AudioRouting) payload);
                return;

            /* ── Audio output device changed: recompute capabilities for it ───── */
            case 9: {
                AudioRouter router = (AudioRouter) target;
                AudioDeviceInfo info = (AudioDeviceInfo) payload;
                // With no routing listener registered the device change is ignored.
                if (router.routingListener != null) {
                    CapabilitiesTracker tracker = ((AudioSinkImpl) router.sink.delegate).capabilitiesTracker;
                    // Nothing is recomputed when there is no tracker or the device equals the one
                    // already recorded, so repeated notices for one device are no-ops.
                    if (tracker != null && !info.equals((AudioDeviceInfo) tracker.routedDevice)) {
                        // The device is recorded before the computation, so a repeat of the same
                        // device skips the work.
                        tracker.routedDevice = info;
                        Context context = (Context) tracker.context;
                        AudioAttrs attributes = (AudioAttrs) tracker.attributes;
                        List devices = tracker.currentDevices();
                        // registerReceiver with a null receiver registers nothing and returns the
                        // current sticky HDMI audio plug intent, or null, which feeds the
                        // computation along with the attributes, routed device and device list.
                        tracker.onCapabilitiesChanged(CapabilitiesFactory.fromIntent(context,
                                context.registerReceiver(null,
                                new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, info, devices));
                    }
                }
                return;
            }

            /* ── Transform the stored value and notify on its handler if alive ── */
            case 10: {
                AsyncValue value = (AsyncValue) target;
                // The transform's output replaces value.value and is captured for the
                // notification; the store happens even when nothing is posted.
                Object result = value.value = ((ValueTransform) payload).apply(value.value);
                ValueNotify notify = new ValueNotify(value, result, 1);
                LooperHandler handler = (LooperHandler) value.handler;
                // The notification is posted only while the handler's looper thread is alive;
                // after that thread ends, the new value is kept but no one is told.
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(notify);
                }
                return;
            }

            /* ── Hand a pending link to the consumer and clear it ─────────────── */
            case 11: {
                ChainLink link = (ChainLink) target;
                LinkConsumer consumer = (LinkConsumer) payload;
                LinkHolder holder = link.holder;
                ChainLink pending = (ChainLink) holder.pending;
                // The pending link is cleared only after accept() returns, so if accept() throws
                // it stays pending.
                if (pending != null) {
                    consumer.accept(pending);
                    holder.pending = null;
                }
                return;
            }

            case 12: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) target;
                LifecycleCallback callback = (LifecycleCallback) payload;
                // The observer is built with both the callback and the owner, and is registered on
                // the owner's own lifecycle.
                owner.getLifecycle().addObserver(new LifecycleBinding(0, callback, owner));
                return;
            }

            case 13:
                provideOnce();
                return;

            case 14:
                addToList();
                return;

            case 15:
                ((FlagStore) target).putBoolean((java.lang.String) payload, Boolean.FALSE);
                return;

            /* ── Run on a thread with the configured priority and policy ──────── */
            case 16: {
                ThreadConfig config = (ThreadConfig) target;
                Runnable runnable = (Runnable) payload;
                // The priority and StrictMode policy are set on the calling thread and stay in
                // effect after the runnable returns.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy as it is.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }

            case 17:
                ((MessageSink) target).onMessage((java.lang.String) payload);
                return;

            /* ── Acquire a session for the reference unless released meanwhile ── */
            case 18: {
                PreacquiredReference reference = (PreacquiredReference) target;
                TrackFormat format = (TrackFormat) payload;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager still counts references and this
                // reference has not been released; otherwise the task does nothing.
                if (manager.referenceCount != 0 && !reference.released) {
                    Looper looper = manager.looper;
                    // Throws NullPointerException if the manager has no looper, before acquire()
                    // is called.
                    looper.getClass();
                    reference.session = manager.acquire(looper, reference.eventDispatcher, format, false);
                    // The reference is registered with the manager only after its session has been
                    // set.
                    manager.references.add(reference);
                }
                return;
            }

            case 19: {
                UriLoader loader = (UriLoader) target;
                Uri uri = (Uri) payload;
                // pending is cleared before load(), so the loader counts as not pending even if
                // load() throws.
                loader.pending = false;
                loader.load(uri);
                return;
            }

            /* ── Apply a still-pending view operation's final state to its view ─ */
            case 20: {
                ArrayList operations = (ArrayList) target;
                ViewOperation operation = (ViewOperation) payload;
                // The task is a no-op once the operation is no longer in the list; otherwise it
                // removes the operation and applies its final state.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View view = operation.fragment.getView();
                    // The final state goes to the fragment's current view, as returned at the
                    // moment the task runs.
                    ViewState.applyTo(operation.finalState, view);
                }
                return;
            }

            case 21: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                PlaybackEvent event = (PlaybackEvent) payload;
                ((PlaybackListener) dispatcher.listener).events.onEvent(event);
                return;
            }

            /* ── Call the callable and complete the result with its outcome ───── */
            case 22: {
                Callable callable = (Callable) target;
                // The sink is taken from the handle's result field and cast to SettableResult.
                ResultSink sink = (SettableResult) ((TaskHandle) payload).result;
                try {
                    // Any Exception from call(), checked or unchecked, completes the sink
                    // exceptionally; Errors are not caught.
                    sink.setResult(callable.call());
                } catch (Exception e) {
                    sink.setException(e);
                }
                return;
            }

            case 23:
                runDownload();
                return;

            /* ── Apply a playback info update once all pending acks arrived ───── */
            case 24: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // The acks this update carries are subtracted and the remainder kept: with 3
                // pending and 2 carried, 1 remains, so only the discontinuity is recorded and the
                // state waits for the last ack.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // The discontinuity flag and reason are stored even on updates that arrive before
                // the count reaches zero, so the later applying update reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.playbackState).timeline;
                    boolean wasEmpty = player.playbackState.timeline.isEmpty();
                    int windowIndex = -1;
                    // When the timeline goes from non-empty to empty, the masking window index
                    // resets to -1 and the masking position to 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline, and its child
                        // timelines are given one to one to the media source holders; checkState
                        // enforces equal counts.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        Checks.checkState(timelines.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolder) player.mediaSourceHolders.get(i)).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    // positionUs stays at Long.MIN_VALUE + 1 unless a discontinuity computes a
                    // position.
                    long positionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        PlaybackState state = (PlaybackState) update.playbackState;
                        boolean bothEmpty = state.timeline.isEmpty()
                                && player.playbackState.timeline.isEmpty();
                        boolean samePeriod = state.periodId.equals(player.playbackState.periodId);
                        boolean samePosition = state.positionUs == player.playbackState.startPositionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period is unchanged and the new position equals the old start position;
                        // && binds tighter than ||.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // The window index is read before the new state is applied, so it
                            // belongs to the state being replaced.
                            windowIndex = player.getCurrentWindowIndex();
                            // For a non-ad period in a non-empty timeline the period position is
                            // shifted into the window, so 2,000,000 us in a period starting
                            // 5,000,000 us into its window gives 7,000,000 us.
                            if (!timeline.isEmpty() && !state.periodId.isAd()) {
                                MediaPeriodKey periodId = state.periodId;
                                long statePositionUs = state.positionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = statePositionUs + period.positionInWindowUs;
                            } else {
                                // Ad periods and empty timelines pass the period position through
                                // unchanged.
                                positionUs = state.positionUs;
                            }
                        }
                    } else {
                        windowIndex = -1;
                        positionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // The flag is cleared on every applied update, while
                    // pendingDiscontinuityReason keeps its last value and is passed on below.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackState) update.playbackState, 1, positionDiscontinuity,
                            player.pendingDiscontinuityReason, positionUs, windowIndex, false);
                }
                return;
            }

            case 25:
                ((IntentReceiverTask) target).handleIntent((Intent) payload);
                return;

            /* ── Report the first result of a batch on the handler's thread ───── */
            case 26: {
                BatchResultTask task = (BatchResultTask) target;
                ArrayList results = (ArrayList) payload;
                // collectionSizeOrDefault supplies the initial capacity, with 10 as its default
                // argument.
                ArrayList requests = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(results, 10));
                int size = results.size();
                int i = 0;
                while (i < size) {
                    Object o = results.get(i);
                    i++;
                    RequestPair pair = (RequestPair) o;
                    // The first element of each pair is swapped for the request taken from its
                    // DownloadRequest; the error in the second element is kept.
                    requests.add(new RequestPair(((DownloadRequest) pair.first).getRequest(), pair.second));
                }
                Handler handler = ((HandlerOwner) task.handlerOwner).handler;
                BatchTarget batchTarget = (BatchTarget) task.target;
                SuccessCallback callback = (SuccessCallback) task.callback;
                List list = (List) requests;
                // Only the first pair decides the outcome: an error other than NONE posts a
                // type-28 task that reports it to batchTarget, NONE posts a callback carrying that
                // pair, and an empty batch posts a separate callback to batchTarget.
                if (!list.isEmpty()) {
                    RequestPair first = (RequestPair) ListUtils.first(list);
                    if (first.second != FetchError.NONE) {
                        handler.post(new TaskRunnable(28, batchTarget, first));
                    } else {
                        handler.post(new CallbackRunnable(24, callback, first));
                    }
                } else {
                    handler.post(new CallbackRunnable(25, batchTarget));
                }
                return;
            }

            case 27:
                ((BatchTarget) target).onError((FetchError) payload);
                return;

            case 28:
                ((BatchTarget) target).onError(((RequestPair) payload).second);
                return;

            /* ── Complete the token request with the token or the failure ─────── */
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TokenResultSource source = (TokenResultSource) payload;
                messaging.getClass();
                try {
                    // blockingGetToken() blocks the thread this task runs on until it returns or
                    // throws; either outcome completes source.
                    source.setResult(messaging.blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
        }
    }

    /**
     * Runs one download on the current thread: names the thread, builds a task, starts it only if
     * its id is still active, then releases the request and posts a status message.
     */
    private void runDownload() {
        DownloadRequest d = (DownloadRequest) target;
        DownloadManager2 manager = (DownloadManager2) payload;
        try {
            // Renaming the thread is best effort; any failure there is swallowed and the download
            // goes on.
            Thread.currentThread().setName(d.getNamespace() + "-" + d.getId());
        }
        catch (Exception ignored) {
        }
        try {
            manager.getClass();
            DownloadTask task;
            // Non-local URLs get a task built from manager.request; local ones get one built from
            // the file store.
            if (!UrlUtils.isLocalUrl(d.getUrl())) {
                task = manager.createTask(d, manager.request);
            }
            else {
                task = manager.createTask(d, manager.fileStore);
            }
            boolean startTask = false;
            Object lock = manager.lock;
            synchronized (lock) {
                // Only a request that is still registered as active gets started
                if (manager.activeTasks.containsKey(d.getId())) {
                    // The listener is attached and the task stored under the same lock; put()
                    // replaces whatever entry activeTasks held for this id.
                    task.addListener(new FetchEvent(manager.storage, (DownloadListener2) manager.networkMonitor.listener));
                    manager.activeTasks.put(d.getId(), task);
                    manager.taskCache.put(d.getId(), task);
                    Logger4 r = manager.logger;
                    d.toString();
                    r.getClass();
                    startTask = true;
                }
            }
            if (startTask) {
                // The task runs outside the lock, so other code holding manager.lock is not
                // blocked during the download.
                task.run();
            }
            manager.release(d);
            // onTaskDone() is reached only when nothing above threw.
            manager.retryPolicy.onTaskDone();
        }
        catch (Exception e) {
            Logger4 r = manager.logger;
            d.toString();
            r.getClass();
        }
        finally {
            // The finally block runs on success and on failure, so the release and the status post
            // happen in both cases.
            manager.release(d);
            ListenerHolder listener = manager.statusListener;
            if (listener != null) {
                // The message is posted only when a status listener is set.
                listener.eventBus.post(new FetchMessage(5, listener, "LibGlobalFetchLib"));
            }
        }
    }

    /**
     * Until holder.values exists, providers are queued unresolved in pending; after that each
     * value is fetched at once with get() and appended. Both branches run under the holder's
     * monitor, so code that sets values while locking holder cannot interleave with them.
     */
    private void addToList() {
        ListHolder holder = (ListHolder) target;
        ValueProvider v = (ValueProvider) payload;
        synchronized (holder) {
            if (holder.values == null) {
                holder.pending.add(v);
            }
            else {
                holder.values.add(v.get());
            }
        }
    }

    /**
     * Accepts a provider only while value still holds the RESOLVING marker; a second call finds a
     * provider stored and throws IllegalStateException.
     */
    private void provideOnce() {
        LazySupplier provider = (LazySupplier) target;
        ValueProvider ev = (ValueProvider) payload;
        if (provider.value != LazySupplier.RESOLVING) {
            throw new java.lang.IllegalStateException("provide() can be called only once.");
        }
        ProviderCallback observer;
        // The observer is taken and cleared, and the value stored, in one synchronized block; the
        // observer is called only after the lock is released.
        synchronized (provider) {
            observer = provider.observer;
            provider.observer = null;
            provider.value = ev;
        }
        observer.onResolved(ev);
    }

    /**
     * Takes and at once releases the SyncToken's monitor, so it continues only after any current
     * holder of that lock has left, then sends an error with codes 1013 and 17 keyed by the
     * owner's experiment key.
     */
    private void reportFailure() {
        ExperimentTask task = (ExperimentTask) target;
        synchronized ((SyncToken) payload) {
        }
        ClockSource clock = task.clockSource;
        String tag = ExperimentConstants.TAG;
        ExperimentSender sender = clock.source.routes;
        sender.send(sender.key((MediaPeriodKey) sender.owner.experimentKey), 1013, new ErrorCode(17));
    }

    /** Generic constructor: the task type and its two operands */
    public TaskRunnable(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    // Builds a type-1 task; the int argument is not used
    public TaskRunnable(TaskTarget taskTarget, int ignored, ListenableFuture future){
        this.taskType = 1;
        target = taskTarget;
        payload = future;
    }

    // Builds a type-20 task; the transition argument is not used
    public TaskRunnable(java.util.ArrayList operations, ViewOperation operation, ViewTransition transition) {
        this.taskType = 20;
        target = (java.lang.Object) operations;
        this.payload  = operation;
    }
}
