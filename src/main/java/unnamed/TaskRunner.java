/*
 * Packs many small deferred jobs into one Runnable. The constructor stores an integer selector and
 * an untyped payload, and run() switches on the selector, casts the payload to the type that case
 * expects and performs one short action on it. Selector and payload must match when the object is
 * built, because a mismatched payload fails with a ClassCastException only when run() casts it.
 * Some cases post this same instance again (postOnAnimation, postDelayed), so one object can drive
 * a repeating loop until its own checks stop it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.bluesun.view.Main;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;

/**
 * Both fields are final, so an instance always runs the same case on the same payload, which is
 * what lets the repeating cases post this instance again unchanged.
 */
public final class TaskRunner implements Runnable {

    /**
     * Picks the case in run(): values 0 to 28 have their own cases and any other value, negative
     * included, reaches the default.
     */
    public final int taskType;
    /**
     * Its concrete type depends on taskType; run() casts it without checking first.
     */
    public final Object payload;

    /**
     * Most cases return after one pass, but case 1 loops until its thread is interrupted and cases
     * 3 and 17 may schedule this runnable again.
     */
    @Override // java.lang.Runnable
    public final void run() {

        int i = this.taskType;
        switch (i) {

            // Flushes the transport, then, if the channel's buffer is still open, adds 2 to its
            // pending count and flushes it; any throwable from these steps goes to the channel's
            // error callback instead of leaving run().
            case 0: {
                ChannelHolder channelHolder = (ChannelHolder) this.payload;
                try {
                    TransportHolder.flush();
                    SinkScope scope;
                    try {
                        scope = TransportHolder.sink;
                        scope.getClass();
                        PendingBuffer buffer = channelHolder.buffer;

                        if (!buffer.isClosed()) {
                            // Example: a pending count of 3 becomes 5 before flushPending runs.
                            buffer.pending += 2L;
                            buffer.flushPending();

                        }
                    } catch (Throwable e) {
                        // The sink is touched again before rethrowing; a second failure here is
                        // attached as suppressed, so the first error is the one reported.
                        try {
                            TransportHolder.sink.getClass();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    scope.getClass();
                } catch (Throwable failure) {
                    ((ErrorSink) channelHolder).onError(failure);
                }
                return;
            }
            case 1: {
                DrmSessionFactory factory = (DrmSessionFactory) this.payload;
                factory.getClass();
                // This case returns only when its thread is interrupted: it blocks on the reference
                // queue and hands each released reference to handleReleased until then.
                while (true) {
                    try {

                        ResourceWeakReference resourceWeakReference = (ResourceWeakReference) ((ReferenceQueue) factory.queue).remove();
                        factory.handleReleased(resourceWeakReference);
                    } catch (InterruptedException e) {
                        // remove() clears the interrupt flag when it throws, so the flag is set
                        // again to let the caller of this thread still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Drains and closes a writer in a fixed order: write any buffered bytes, close the
            // sink, then close the socket. Each step has its own try, so a failure is reported to
            // the callback and the later steps still run.
            case 2: {
                Writer writer = (Writer) this.payload;
                Callback callback = writer.callback;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Sink sink = writer.sink;
                    if (sink != null) {
                        Buffer buffer = writer.buffer;
                        long size = buffer.size;
                        // An empty buffer (size 0) sends nothing, but the sink and socket are
                        // still closed below.
                        if (size > 0) {
                            sink.write(size, buffer);
                        }
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Sink sink2 = writer.sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                } catch (IOException e2) {
                    callback.onFailure(e2);
                }
                try {
                    Socket socket = writer.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e3) {
                    callback.onFailure(e3);
                }
                return;
            }
            // One animation frame of an automatic scroll: while fling.running holds, it scrolls
            // the target by a computed amount and posts itself for the next frame.
            case 3: {
                Fling fling = (Fling) this.payload;
                ScrollView view = fling.view;
                Scroller scroller = fling.scroller;
                if (fling.running) {
                    // On the first frame after a start, resets the scroller clock; duration -1 is
                    // not positive, so the time check below cannot end the run until a real
                    // duration is set.
                    if (fling.started) {
                        fling.started = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.duration = -1L;
                        scroller.lastTime = currentAnimationTimeMillis;
                        scroller.factor = 0.5f;
                    }
                    long j2 = scroller.duration;
                    // Stops when a positive duration plus rampDown has passed, or when the target
                    // can no longer scroll; clearing running keeps later frames from doing
                    // anything.
                    if ((j2 > 0 && AnimationUtils.currentAnimationTimeMillis() > j2 + scroller.rampDown) || !fling.canScroll()) {
                        fling.running = false;
                        return;
                    }
                    // Sends one ACTION_CANCEL event (action 3) to the view, once, so it drops any
                    // touch gesture in progress before scrolling is driven from here.
                    if (fling.cancelPending) {
                        fling.cancelPending = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // lastTime is set in the started block above, so zero here means the scroller
                    // was never started.
                    if (scroller.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float computeProgress = scroller.computeProgress(currentAnimationTimeMillis2);
                    long j3 = currentAnimationTimeMillis2 - scroller.lastTime;
                    scroller.lastTime = currentAnimationTimeMillis2;
                    // Elapsed time scaled by the eased progress and the scroll velocity
                    int f2 = (int) (j3 * ((computeProgress * 4.0f) + (-4.0f * computeProgress * computeProgress)) * scroller.velocity);
                    // Example: 16 ms elapsed at progress 0.5 gives 4·0.5 − 4·0.25 = 1, so with
                    // velocity 2 the list scrolls by 32; at progress 0 or 1 the factor is 0 and
                    // nothing moves.
                    fling.target.scrollListBy(f2);
                    // Posts this same runnable for the next frame; the loop ends only through the
                    // stop check above or when running is false on entry.
                    view.postOnAnimation(this);
                    return;
                }
                return;
            }
            // Continues a bottom-sheet settle: while the drag helper still reports motion it posts
            // another step for the same target state; once motion ends and the behavior is still
            // in STATE_SETTLING (2), it commits the target state.
            case 4: {
                Sheet sheet = (Sheet) this.payload;
                // Reset before anything else, marking that no settle step is queued while this one
                // runs.
                sheet.pending = false;
                BottomSheetBehavior bottom = (BottomSheetBehavior) sheet.behavior;
                DragHelper dragHelper = sheet.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheet.postSettle(sheet.targetState);
                    return;
                } else if (bottom.getState() == 2) {
                    bottom.setState(sheet.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 5:
                ((ActionHolder) this.payload).target.trigger();
                return;
            case 6:
                ((Dispatcher) ((DispatchTask) this.payload).target).dispatch();
                return;
            case 7: {
                DialogHandle dialogHandle = (DialogHandle) this.payload;
                dialogHandle.dismissListener.onDismiss(dialogHandle.dialog);
                return;
            }
            case 8: {
                Drawable drawable = (Drawable) this.payload;
                drawable.setVisible(true);
                drawable.invalidateSelf();
                return;
            }
            case 9:
                ((ScrollView) this.payload).cachedState = null;
                ((ScrollView) this.payload).drawableStateChanged();
                return;
            case 10: {
                // Fades the animator's value back to 0 over 500 ms: from state 1 the running
                // animation is cancelled first, from state 2 it starts directly, and any other
                // state leaves it untouched.
                Animation holder = (Animation) this.payload;
                ValueAnimator animator = holder.animator;
                int i4 = holder.state;
                if (i4 != 1) {
                    if (i4 != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                holder.state = 3;
                // Starts from the current animated value, e.g. 0.8 animates down to 0 instead of
                // jumping.
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 11: {
                // Adds an in-app message window to the activity unless one is already on screen or
                // the activity is finishing or destroyed, then prepares its entrance animation
                // when the layout config enables it.
                MessagePresenter presenter = (MessagePresenter) this.payload;
                Host host = presenter.host;
                Manager manager = host.manager;
                MessageBinding fiam = presenter.binding;
                Activity activity = presenter.activity;
                MessageBinding current = manager.currentBinding;
                // A null current binding counts as nothing shown, so the first message is always
                // allowed through this check.
                if (current == null ? false : current.getRootView().isShown()) {
                    DisplayLog.log("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    DisplayLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutParams config = fiam.getLayoutParams();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.width.intValue(), config.height.intValue(), 1003, config.flags.intValue(), -3);
                    Rect inset = Manager.getInset(activity);
                    // 48 is Gravity.TOP; any gravity with that bit, such as 49, moves the window
                    // down by the top inset so it clears the status area.
                    if ((config.gravity.intValue() & 48) == 48) {
                        layoutParams.y = inset.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = config.gravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(fiam.getRootView(), layoutParams);
                    Rect inset2 = Manager.getInset(activity);
                    DisplayLog.logInset("Inset (top, bottom)", inset2.top, inset2.bottom);
                    DisplayLog.logInset("Inset (left, right)", inset2.left, inset2.right);
                    if (fiam instanceof DismissibleBinding) {
                        AccessibilityProviderBase accessibilityProviderBase = new AccessibilityProviderBase(20, fiam);
                        // Full-width windows (width -1, MATCH_PARENT) get a plain swipe listener;
                        // narrower ones get one that also holds the window params and manager.
                        SwipeTouchListener touchListener = config.width.intValue() == -1 ? new SwipeTouchListener(fiam.getTouchView(), accessibilityProviderBase) : new WindowSwipeTouchListener(fiam.getTouchView(), accessibilityProviderBase, layoutParams, windowManager, fiam);
                        fiam.getTouchView().setOnTouchListener(touchListener);
                    }
                    // Set only after the view is added, so the already-active check above sees
                    // this message on the next run.
                    manager.currentBinding = fiam;
                }
                // This check sits outside the if/else chain, so it runs even when the message was
                // not added above.
                if (fiam.getLayoutParams().enabled) {
                    MessageAnimator messageAnimator = host.animator;
                    Application application = host.application;
                    View view2 = fiam.getRootView();
                    messageAnimator.getClass();
                    view2.setAlpha(0.0f);
                    view2.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Offsets the view upward by its full measured height, e.g. 120 tall gives (0,
                    // -120), with alpha 0 so it starts hidden above its place.
                    Point point = new Point(0, view2.getMeasuredHeight() * (-1));
                    view2.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new ViewAnimatorListener(0, view2, application));
                    return;
                }
                return;
            }
            case 12: {
                BaseFragment baseFragment = (BaseFragment) this.payload;
                if (baseFragment.container != null)
                {
                    baseFragment.requireContent().getClass();
                }

                return;
            }
            case 13: {
                StateHolder stateHolder = (StateHolder) this.payload;
                stateHolder.setActive(true);
                return;
            }
            case 14: {
                FlushTask task = (FlushTask) this.payload;
                task.flag = false;
                task.flush();

                return;
            }
            case 15: {
                // Both session fields are cleared before the shutdown, so the session no longer
                // refers to the transport being closed or to a retire task.
                InternalSubchannel session = (InternalSubchannel) ((BiTaskRunner) this.payload).owner;

                Subchannel transport = session.subchannel;
                session.retireTask = null;
                session.subchannel = null;


                Status2 status = Status2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change");
                transport.shutdown(status);

                return;
            }
            case 16:
                ((ScheduledJob) this.payload).execute();
                return;
            case 17: {
                // Carousel auto-advance: scrolls one item past the first visible one and posts
                // itself again after 3000 ms; the loop stops once auto-scroll is off or the
                // adapter is missing or empty, since then nothing is posted.
                Main main = (Main)payload;
                if (main.autoScrollEnabled && main.mainAdapter != null && main.mainAdapter.getItemCount() != 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager)main.binding.carouselRecyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int currentPosition = layoutManager.findFirstVisibleItemPosition();
                        int nextPosition = currentPosition + 1;
                        main.binding.carouselRecyclerView.smoothScrollToPosition(nextPosition);
                    }
                    // Posted even when the layout manager is null, so the loop keeps running and
                    // tries again on the next tick.
                    main.handler.postDelayed(this, 3000L);
                }
                break;
            }
            case 18:
                ((ChannelImpl) ((ExitIdleTask) this.payload).channel).exitIdle();
                return;
            case 19: {
                // When a channel is present, shuts down the resolver, resets the tracer, logs and
                // switches to IDLE, then leaves idle again at once if either of two objects is in
                // the aggregator's listener set.
                ChannelImpl subchannelImpl = (ChannelImpl) this.payload;
                if (subchannelImpl.channel != null) {
                    subchannelImpl.shutdownResolver(true);
                    CacheKey key;
                    key = subchannelImpl.tracer;
                    key.reprocess(null);
                    subchannelImpl.channelLogger.log(2, "Entering IDLE state");
                    subchannelImpl.internal.gotoState(ChannelState.IDLE);
                    InUseAggregator tracker = subchannelImpl.addressGroups;
                    Object[] os = {subchannelImpl.args, key};

                    tracker.getClass();

                        // Checks both objects in order and stops at the first match, so exitIdle
                        // runs at most once here.
                        for (int i2 = 0; i2 < 2; i2++) {
                            Object o = os[i2];
                            if (((Set) tracker.listeners).contains(o))
                            {
                                subchannelImpl.exitIdle();
                                break;
                            }
                        }
                    return;
                }
                return;
            }
            case 20: {
                ChannelImpl channelImpl;
                channelImpl = ((IdleTimerTask) this.payload).owner;
                // Queued work is drained first, so the idle timer is cancelled only after pending
                // tasks have run, and only if the channel is shut down.
                channelImpl.syncContext.drain();
                if (channelImpl.shutdown) {
                    channelImpl.idleTimer.cancel();
                    return;
                }
                return;
            }
            case 21:
                ((IdleTrigger) this.payload).channel.exitIdle();
                return;
            case 22: {
                InternalSubchannel session = ((SubchannelImpl) this.payload).internal;
                Status2 status = ChannelImpl.shutdownStatus;
                // Shutdown is handed to the session's sync context as a type-24 BiTaskRunner, so
                // it runs in that context's order instead of on this thread.
                session.syncContext.execute(new BiTaskRunner(24, session, status));
                return;
            }
            case 23: {
                androidx.mediarouter.app.MediaRouteControllerDialog mediarouteControllerDialog = (androidx.mediarouter.app.MediaRouteControllerDialog) this.payload;
                // Requests a new layout and registers a global layout callback, which fires after
                // that layout pass completes.
                mediarouteControllerDialog.updateLayout(true);
                mediarouteControllerDialog.controlArea.requestLayout();
                mediarouteControllerDialog.controlArea.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new GlobalLayoutCallback(4, mediarouteControllerDialog));
                return;
            }
            case 24: {
                androidx.mediarouter.app.MediaRouteControllerDialog dialog = ((DialogTask) this.payload).dialog;
                // Acts only when an art fetch was pending; the update runs only if the dialog is
                // shown, reusing its animateNextUpdate flag.
                if (dialog.pendingArtFetch != null) {
                    dialog.pendingArtFetch = null;
                    if (dialog.shown) {
                        dialog.update(dialog.animateNextUpdate);
                    }
                }
                return;
            }
            case 25: {
                Counter counter = (Counter) this.payload;
                long j = counter.value;
                // Doubles the value; if doubling overflows to a negative number, Math.max keeps
                // the old value, e.g. 5 becomes 10 but any value above Long.MAX_VALUE/2 stays as
                // it is.
                long max = Math.max(j * 2, j);
                Limiter limiter = (Limiter) counter.owner;
                // Succeeds only if the limiter's current value still equals j; otherwise nothing
                // is logged and the limiter keeps its value.
                if (limiter.current.compareAndSet(j, max)) {
                    Limiter.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limiter.name, Long.valueOf(max)});
                    return;
                }
                return;
            }
            case 26: {
                Callback callback = (Callback) this.payload;
                callback.getClass();

                Callback target = (Callback) this.payload;
                // The task goes to the executor first; then, under the lock, count is set to
                // Integer.MAX_VALUE before flushAll runs.
                target.executor.execute(target.task);
                synchronized (((Callback) this.payload).lock) {

                    Callback locked = (Callback) this.payload;
                    locked.count = Integer.MAX_VALUE;
                    locked.flushAll();
                }
                Callback finished = (Callback) this.payload;
                finished.getClass();
                return;
            }
            case 27: {
                RetryScheduler scheduler = (RetryScheduler) this.payload;
                // Cleared first, marking that no retry is scheduled once this one has fired,
                // before the policy decides whether to retry now.
                scheduler.scheduledRetry = null;
                if (scheduler.policy.shouldRetry()) {
                    scheduler.retry();
                }
                return;
            }
            case 28:
                ((Component) ((DelegateTask) this.payload).owner).activate();
                return;
            // Any taskType without its own case lands here, and the payload must then be a
            // DeferredAction.
            default:
                ((DeferredAction) this.payload).perform();
                return;
        }

    }

    /**
     * Nothing is checked here; a wrong type and payload pairing shows up only when run() casts the
     * payload.
     */
    public TaskRunner(int type, Object payload) {
        this.taskType = type;
        this.payload = payload;

    }
}
