/*
 * Runs one of many small deferred actions on a target object, chosen by an integer code, so a
 * single Runnable type can carry work for many different owners. The constructor fixes the code
 * and the target. run() casts the target to the type that code expects and performs the action;
 * most actions are a single call. The longer cases do four jobs: reset a bandwidth estimator when
 * the network type changes, re-queue stored downloads under per-request network rules with growing
 * back-off, write a deque of strings to shared preferences, and hand a marked map to a sink once
 * per mark.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.ui.PlayerView;

import com.app.bluesun.view.Player;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch of run(). Codes 0 to 26 have their own cases, and any other value falls
     * to the default registration branch.
     */
    public final int taskId;
    /**
     * Target of the action. Its runtime type must match the cast in the branch chosen by taskId,
     * otherwise run() throws ClassCastException.
     */
    public final Object payload;

    public TaskRunner2(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    // Runs the action selected by taskId on the payload object.
    @Override
    public final void run() {
        // Each case casts payload to its own type and returns at once, so exactly one action runs
        // per call.
        switch (this.taskId) {
            case 0:
                ((ResultSupplier) this.payload).get();
                return;
            case 1:
                ((ReportTask) this.payload).execute();
                return;
            case 2:
                StreamCloser.closeQuietly((ByteArrayInputStream) this.payload);
                return;
            case 3:
                ((Reloader) this.payload).reload();
                return;
            case 4:
                ((MaterialButton) this.payload).refreshDrawableState();
                return;
            case 5:
                ((ScrollState) this.payload).pendingIndex = -1;
                return;
            case 6:
                ((Scheduler) this.payload).flush();
                return;
            case 7:
                // The session is reached through sessionRef; if get() returns null, the whole
                // update is skipped.
                NetworkTypeTask networkTask = (NetworkTypeTask) this.payload;
                EstimatorHolder estimatorHolder = (EstimatorHolder) networkTask.sessionRef.get();
                if (estimatorHolder != null) {
                    int current = networkTask.counter.current();
                    BandwidthEstimator estimator = estimatorHolder.data;
                    // Here the estimator's fields are read and written under its monitor, so the
                    // new state, the recorded sample and the cleared counters change together.
                    synchronized (estimator) {
                        int previous = estimator.state;
                        // Updates only if the estimator is in state 0 or flagged pending, and
                        // either the type changed or no country code is known yet. For example,
                        // previous 0, current 2 and no country passes, while previous 2, current 2
                        // with a known country and no pending flag is ignored.
                        if ((previous == 0 || estimator.pending) && (previous != current || estimator.countryCode == null)) {
                            estimator.state = current;
                            // Types 0, 1 and 8 only store the new state; any other type resolves
                            // the country, records a sample and clears the counters.
                            if (current != 1 && current != 0 && current != 8) {
                                if (estimator.countryCode == null) {
                                    Context context = estimator.appContext;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefers the network country from the telephony service. It
                                    // falls back to the default locale's country when the context
                                    // or service is missing or the ISO string is empty.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = ViewBinder.normalize(networkCountryIso);
                                    } else {
                                        countryCode = ViewBinder.normalize(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = countryCode;
                                }
                                estimator.stateInfo = estimator.createInfo(current);
                                estimator.log.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The sample interval is the time since the last event only when
                                // activeStartMs is positive, else 0. For example, lastEventMs 1000
                                // and now 4500 gives 3500 ms, with pendingBytes as the byte count.
                                estimator.record(estimator.activeStartMs > 0 ? (int) (elapsedRealtime - estimator.lastEventMs) : 0, estimator.pendingBytes, estimator.stateInfo);
                                // Restarts the measuring window from now, so the next sample
                                // carries no time or bytes from before the type change.
                                estimator.lastEventMs = elapsedRealtime;
                                estimator.pendingBytes = 0L;
                                estimator.pendingCount = 0L;
                                estimator.totalBytes = 0L;
                                // Empties the sample history and puts its indices back to the
                                // empty layout: head -1, tail 0, count 0.
                                SampleHistory history = estimator.history;
                                ((ArrayList) history.events).clear();
                                history.head = -1;
                                history.tail = 0;
                                history.count = 0;
                            }
                        }
                    }
                }
                return;
            case 8:
                ((Pipeline) this.payload).process();
                return;
            case 9:
                ((PlaybackController) this.payload).pendingRequestCount--;
                return;
            case 10:
                ((LinearLayout) ((Player) this.payload).playerViews.first).setVisibility(View.GONE);
                return;
            case 11:
                ((SettingsHost) this.payload).refreshSettings();
                return;
            case 12:
                ((PlayerView) this.payload).invalidate();
                return;
            case 13:
                retryPendingDownloads();
                return;
            case 14:
                Recorder recorder = (Recorder) this.payload;
                LifecycleRegistry lifecycle = recorder.registry;
                // Pause is handled before stop. ON_PAUSE is sent only when nothing is resumed, and
                // ON_STOP only once paused with nothing started, so the registry always receives
                // pause first.
                if (recorder.resumedCount == 0) {
                    recorder.paused = true;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (recorder.startedCount == 0 && recorder.paused) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    recorder.stopped = true;
                    return;
                }
                return;
            case 15:
                ((Recorder2) this.payload).flush();
                return;
            case 16:
                // Does not act directly; it posts a DelayedAction with code 3 for the owning
                // dispatcher onto that dispatcher's executor.
                Dispatcher dispatcher = ((Holder) this.payload).owner;
                dispatcher.executor.post(new DelayedAction(3, dispatcher));
                return;
            case 17:
                ((HandlerThread) this.payload).quit();
                return;
            case 18:
                persistQueue();
                return;
            case 19:
                SideSheetHolder sheetHolder = (SideSheetHolder) this.payload;
                sheetHolder.pendingHide = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetHolder.behaviorRef;
                DragHelper dragHelper = sheetHolder.dragHelper;
                // While the drag helper is still settling, requestState is called again with the
                // same target. Once settled, a behavior still in state 2 is moved to targetState,
                // and any other state is left unchanged.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetHolder.requestState(sheetHolder.targetState);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(sheetHolder.targetState);
                    return;
                }
                return;
            case 20:
                SurfaceTextureHolder surfaceHolder = (SurfaceTextureHolder) this.payload;
                Surface surface = surfaceHolder.surface;
                // Listeners first get a null output so none still holds the surface when it is
                // released. The copy-on-write list lets the loop proceed even if listeners are
                // added or removed meanwhile.
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) surfaceHolder.listeners) {
                        listener.owner.setOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a repeated run skip the listener loop and both
                // releases.
                surfaceHolder.texture = null;
                surfaceHolder.surface = null;
                return;
            case 21:
                View view = ((DetachHolder) this.payload).view;
                ViewParent parent = view.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 22:
                ((TextInputLayout) this.payload).getEditText().requestLayout();
                return;
            case 23:
                flushPendingResults();
                return;
            case 24:
                Measurer.applyLayout((Measurer) this.payload);
                return;
            case 25:
                View inputView = (View) this.payload;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputView.getContext().getSystemService(InputMethodManager.class).showSoftInput(inputView, 1);
                return;
            case 26:
                ServiceJob job = (ServiceJob) this.payload;
                // Logs a warning naming the intent's action, then ends the job through its
                // finisher with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + job.intent.getAction() + " finishing.");
                job.finisher.finish(null);
                return;

            default:
                // Any taskId outside 0 to 26, including negatives, lands here: a canceller for the
                // registry is registered with the host view.
                Registry3 registry = (Registry3) this.payload;
                HostView host = (HostView) registry.host;
                ScheduledFutureCanceller canceller = new ScheduledFutureCanceller(registry);
                ((Registrar) host).register(canceller);
                return;
        }
    }

    /**
     * Re-queues stored download requests while the service runs, the queue accepts work and the
     * network suits each request. If nothing was handed over, it grows the back-off delay, and it
     * calls shouldContinue at the end if the service is still running.
     */
    private final void retryPendingDownloads() {
        FileDownloaderService service = (FileDownloaderService) this.payload;
        if (service.isRunning()) {
            if (service.queue.hasWork() && service.isRunning()) {
                List list;
                synchronized (service.lock) {
                    try {
                        // The snapshot is read under service.lock. Any exception yields an empty
                        // list, which skips the loop and leads to back-off.
                        list = ((QueueSource) service.store.source).snapshot();
                    } catch (Exception e) {
                        service.log.getClass();
                        list = EmptyList.EMPTY;
                    }
                }
                // Stays true unless at least one request could be handed to the queue.
                boolean backOff = true;
                if (!list.isEmpty() && NetworkUtil.hasNetwork(service.owner.context)) {
                    // Requests are visited from index 0 up to lastIndex, stopping early once the
                    // queue reports no work or the service stops.
                    int lastIndex = ListUtils2.lastIndex(list);
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (service.queue.hasWork() && service.isRunning()) {
                            DownloadRequest downloadRequest = (DownloadRequest) list.get(i);
                            boolean validUrl = Logger3.isValidUrl(downloadRequest.getUrl());
                            // Ends the whole pass, not just this request, when the URL is not
                            // valid and there is no network, or when the service has stopped.
                            if (!validUrl && !NetworkUtil.hasNetwork(service.owner.context) || !service.isRunning()) {
                                break;
                            }
                            NetworkType networkType = NetworkType.GLOBAL_OFF;
                            // A request marked GLOBAL_OFF is treated as ALL.
                            if (downloadRequest.getNetworkType() == networkType) {
                                networkType = NetworkType.ALL;
                            } else {
                                networkType = downloadRequest.getNetworkType();
                            }
                            Context context = service.owner.context;
                            boolean networkAllowed = false;
                            // WIFI_ONLY passes only when an active network exists, reports
                            // capabilities and has the Wi-Fi transport.
                            if (networkType == NetworkType.WIFI_ONLY) {
                                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                if (activeNetwork != null) {
                                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                    if (networkCapabilities != null) {
                                        // 1 is TRANSPORT_WIFI
                                        networkAllowed = networkCapabilities.hasTransport(1);
                                    }
                                }
                            }
                            if (!networkAllowed) {
                                // Otherwise UNMETERED passes on an unmetered active network, and
                                // ALL passes whenever any network is available; every other case
                                // is blocked.
                                networkAllowed = networkType == NetworkType.UNMETERED
                                        && !((ConnectivityManager) context.getSystemService("connectivity")).isActiveNetworkMetered()
                                        || networkType == NetworkType.ALL && NetworkUtil.hasNetwork(context);
                            }
                            // A blocked request is reported to the listener, yet a valid URL still
                            // lets it be queued below.
                            if (!networkAllowed) {
                                ((FetchListener) service.listener).onBlocked(downloadRequest);
                            }
                            if (validUrl || networkAllowed) {
                                // Adds only if the id is not already queued, so duplicates in the
                                // store are not queued twice. backOff is still cleared when the
                                // request was already present.
                                if (!service.queue.contains(downloadRequest.getId()) && service.isRunning()) {
                                    service.queue.add(downloadRequest);
                                }
                                backOff = false;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                if (backOff) {
                    // After 500 the delay jumps to 60000 ms, then doubles on each failed pass:
                    // 500, 60000, 120000, 240000, with no upper limit in this code.
                    service.backoffMs = service.backoffMs == 500L ? 60000L : service.backoffMs * 2L;
                    TimeUnit.MILLISECONDS.toMinutes(service.backoffMs);
                    service.log.getClass();
                }
            }
            // Called whenever the service is running, even when the queue had no work.
            if (service.isRunning()) {
                service.shouldContinue();
            }
        }
    }

    /**
     * Stores all deque entries as one string under prefKey, each followed by the separator. For
     * example, entries a and b with separator "," give "a,b," with a trailing separator.
     */
    private final void persistQueue() {
        DatabaseHolder holder = (DatabaseHolder) this.payload;
        ArrayDeque arrayDeque = (ArrayDeque) holder.entries;
        // Locking the deque keeps its contents fixed while it is iterated and joined.
        synchronized (arrayDeque) {
            SharedPreferences.Editor editor = ((SharedPreferences) holder.prefs).edit();
            String key = (String) holder.prefKey;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) holder.entries) {
                builder.append(entry);
                builder.append((String) holder.separator);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putString(key, builder.toString()).apply();
        }
    }

    /**
     * Hands the marked state's values to the store's sink once per mark. pendingTask is cleared
     * first.
     */
    private final void flushPendingResults() {
        AudioNoisyManager manager = (AudioNoisyManager) this.payload;
        ((AtomicReference) manager.pendingTask).set(null);
        Map map = null;
        synchronized (manager) {
            // Reading the map and clearing the mark happen under the manager's lock, so two
            // concurrent runs cannot both see the mark and deliver the same values.
            if (((AtomicMarkableReference) manager.state).isMarked()) {
                map = ((StringMap) ((AtomicMarkableReference) manager.state).getReference()).getValues();
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) manager.state;
                // Keeps the same map reference but unmarks it, so an unchanged state is not
                // delivered again.
                atomicMarkableReference.set((StringMap) atomicMarkableReference.getReference(), false);
            }
        }
        // Delivery happens outside the lock. When nothing was marked, map stays null and nothing
        // is sent.
        if (map != null) {
            FileStore store = (FileStore) manager.owner;
            ((ResultSink2) store.helper).deliver((String) store.sessionId, map, manager.isInternal);
        }
    }
}
