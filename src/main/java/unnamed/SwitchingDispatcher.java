/*
 * Implements many callback and helper interfaces on one object and forwards each call to its
 * untyped target field, casting target to whatever type that method needs. The constructors set
 * target, either from an argument or, in the int constructor, by building a default object chosen
 * by kind. Most methods ignore kind. Only the session callbacks branch on it: kind 19 drives a
 * TransferController, and every other kind drives a SessionController. A method works only on an
 * instance whose target has the type that method casts to; any other target makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public final class SwitchingDispatcher implements Dispatchable, ChildViewAccessor, LoadListener, IteratorSource, ScrollListener, MenuCallbacks, EventListener, Reporter, MessageSink, Pipeline, Transport, Cache, Reader, MessageFactory, FlushTarget {
    /**
     * Delegate for every method, cast to a different type per method. It stays null after the
     * (int, boolean) constructor, so any method that dereferences it would then throw
     * NullPointerException.
     */
    public Object target;
    // Selects which behaviour the shared callbacks apply to the wrapped target.
    public int kind;

    /**
     * Stores both arguments unchanged, without checking that target matches what kind's methods
     * will cast it to.
     */
    public SwitchingDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Leaves the target unset.
    public SwitchingDispatcher(int kind, boolean flag) {
        // The flag argument is never read.
        this.kind = kind;
    }

    public SwitchingDispatcher(int kind) {
        super();
        this.kind = kind;
        // Gives a kind its default target. Kind 7 gets the HeaderStore that addHeader casts to,
        // and kind 24 gets the ConcurrentHashMap that getOrCreateInstance uses. Every unlisted
        // kind, including 0, gets an empty Bundle, which is the type putStringValue expects.
        switch (kind) {
            case 1:
                target = new RateLimit(500L);
                break;
            case 7:
                target = new HeaderStore();
                break;
            case 12:
                target = new AppContext(9);
                break;
            case 18:
                target = new SessionEncoder();
                break;
            case 24:
                target = new ConcurrentHashMap();
                break;
            default:
                target = new Bundle();
        }
    }

    public SwitchingDispatcher(MediaMetadataCompat mediaMetadata) {
        super();
        this.kind = 0;
        // Bundle's copy constructor copies the mappings, so later puts change only this copy and
        // not the metadata that was passed in.
        Bundle bundle = new Bundle(mediaMetadata.mBundle);
        this.target = bundle;
        MediaBundleUtils.ensureClassLoader(bundle);
    }

    public void putStringValue(String key, String value) {
        // A key listed in METADATA_KEYS_TYPE is accepted only if its type entry is 1. For example,
        // a listed key mapped to 2 throws IllegalArgumentException. A key missing from the map
        // skips the check and is stored.
        if (MediaMetadataCompat.METADATA_KEYS_TYPE.containsKey(key)
                && ((Integer) MediaMetadataCompat.METADATA_KEYS_TYPE.get(key)).intValue() != 1) {
            throw new IllegalArgumentException(
                    StringUtil.concat("The ", key, " key cannot be used to put a String"));
        }
        Bundle bundle = (Bundle) target;
        // The String is stored as a CharSequence entry in the target Bundle.
        bundle.putCharSequence(key, value);
    }

    /**
     * Chains to this(7) first so that target is a HeaderStore before addHeader casts it. CSeq is
     * written as a decimal string, for example 3 becomes "3". The Session header is added only
     * when str2 is non-null.
     */
    public SwitchingDispatcher(String str, int i, String str2) {
        this(7);
        addHeader("User-Agent", str);
        addHeader("CSeq", Integer.toString(i));
        if (str2 != null) {
            addHeader("Session", str2);
        }
    }

    public void addHeader(String name, String value) {
        HeaderStore store = (HeaderStore) target;
        // Both name and value are trimmed, so " CSeq " and "CSeq" produce the same key. A null
        // name or value throws NullPointerException at trim.
        store.putHeader(HeaderKey.of(name.trim()), value.trim());
    }

    public void addHeaders(List<String> headers) {
        for (int i = 0; i < headers.size(); i++) {
            String header = headers.get(i);
            // The limit of 2 splits only at the first colon, and the pattern also consumes one
            // optional whitespace character after it. For example, "Range: npt=0.000-" gives name
            // "Range" and value "npt=0.000-", and any later colons stay in the value. A line with
            // no colon yields one part and is skipped.
            String[] pair = header.split(":\\s?", 2);
            if (pair.length == 2) {
                addHeader(pair[0], pair[1]);
            }
        }
    }

    /**
     * ensureInitialized must run before holder.application is read. Mode 0 is
     * Context.MODE_PRIVATE, and apply() commits the change to memory at once but writes it to disk
     * asynchronously.
     */
    public void saveBooleanPreference(String key, boolean value) {
        PreferencesHolder holder = (PreferencesHolder) target;
        holder.ensureInitialized();
        SharedPreferences prefs = ((Application) holder.application)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void onIdle() {
        // empty
    }

    /**
     * Returning false reports that the item was not handled here, so selection continues to other
     * handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        // Menu providers are asked to prepare only when no overflow menu is showing. The toolbar
        // keeps its providers and its own menu callback private, so they are reached through
        // invalidateMenu, which rebuilds the providers' items.
        if (!toolbar.isOverflowMenuShowing()) {
            toolbar.invalidateMenu();
        }
    }

    /**
     * Fails the subscriber's result with the load's IOException and always returns the default
     * retry decision, whatever the error count.
     */
    @Override
    public RetryDecision onLoadError(LoadRequest loadRequest, long l, long l2, IOException iOException, int i) {
        ((ResultSink) ((Subscriber) target).callback).setException(iOException);
        return RetryDecisions.DEFAULT;
    }

    @Override
    public void onLoadCompleted(LoadRequest loadRequest, long l, long l2, int i) {
        // empty
    }

    @Override
    public void onLoadCanceled(LoadRequest loadRequest, long l, long l2, boolean z) {
        // empty
    }

    @Override
    public void shutdown() {
        // empty
    }

    /**
     * Passes offset 0, so the input data must begin at the start of the codec buffer at
     * codecIndex.
     */
    @Override
    public void queueInputBuffer(int codecIndex, int length, long position, int flags) {
        ((MediaCodec) (this.target)).queueInputBuffer(codecIndex, 0, length, position, flags);
    }

    /**
     * Uses the platform crypto info wrapped in cryptoInfo.info, again with offset 0 into the
     * buffer.
     */
    @Override
    public void queueSecureInputBuffer(int codecIndex, CryptoInfo cryptoInfo, long position, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(codecIndex, 0, cryptoInfo.info, position, flags);
    }

    @Override
    public void setParameters(Bundle parameters) {
        ((MediaCodec) this.target).setParameters(parameters);
    }

    @Override
    public void flush() {
        // empty
    }

    @Override
    public void setListener(Listener listener) {
        ((ListenerTarget) this.target).registerListener(listener);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ((BitmapSink) this.target).deliver(bitmap, 3);
    }

    /**
     * Returns a pixel coordinate rather than an index: the child's decorated right edge plus its
     * right margin. For example, a right edge of 300 with a margin of 8 gives 308.
     */
    @Override
    public int indexOfChildView(View child) {
        // The layout params must be RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(child)
                + layoutParams.rightMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Returns the end of the usable horizontal area, not a count. For example, width 1080 with
     * right padding 16 gives 1064.
     */
    @Override
    public int getChildCount() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Returns the start of the usable horizontal area, which is the left padding, for example 16.
     */
    @Override
    public int getFirstVisibleIndex() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Reads the current page from the view argument but changes the page of registry.pager. The
     * move back is skipped while user input is disabled on that pager. The method returns true in
     * every case.
     */
    @Override
    public boolean scrollPagerBack(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        Registry registry = (Registry) this.target;
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) registry.pager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem);
        }

        return true;
    }

    /**
     * The target must be an array of at least two factories, and they are checked in array order.
     * The first factory that supports the type creates the message, so index 0 wins when both
     * support it. If neither does, the call throws.
     */
    @Override
    public MessageInfo createMessage(Class type) {
        for (int i = 0; i < 2; i++) {
            Object factory = ((MessageFactory[]) this.target)[i];
            if (((MessageFactory) factory).supportsType(type)) {
                return ((MessageFactory) factory).createMessage(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    /**
     * Checks the same two factories in the same order as createMessage, so true here means
     * createMessage will not throw for that type.
     */
    @Override
    public boolean supportsType(Class type) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.target)[i].supportsType(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns one shared wrapper per key from the target map. The key is computed from the context
     * only on first use and then cached in keyFactory.key. On API 24 and above, computeIfAbsent
     * builds the value at most once per key, and the cleanup callback is registered only when
     * flag.created is true after the call.
     */
    public InstanceWrapper getOrCreateInstance(InstanceSpec spec, KeyFactory keyFactory) {
        ConcurrentHashMap instance = (ConcurrentHashMap) this.target;
        if (Build.VERSION.SDK_INT >= 24) {
            Flag flag = new Flag();
            flag.created = false;
            Context context = spec.context;
            String key = keyFactory.key;
            if (key == null) {
                key = (String) keyFactory.keyFactory.apply(context);
                keyFactory.key = key;
            }

            InstanceWrapper wrapper = (InstanceWrapper) instance.computeIfAbsent(key,
                    new InstanceFactory(spec, keyFactory, flag));
            if (flag.created) {
                Callbacks.addCallback(spec.context, new TaskHolder(25, this));
            }
            return wrapper;
        }
        // Below API 24 a wrapper is built on every call and offered with putIfAbsent. If another
        // wrapper is already stored, the new one is discarded and the stored one is returned.
        InstanceHandle handle = new InstanceHandle(spec, keyFactory);
        InstanceWrapper wrapped = new InstanceWrapper(handle);
        InstanceWrapper existing = (InstanceWrapper) instance.putIfAbsent(handle.key, wrapped);
        // A null result from putIfAbsent means this call inserted the wrapper, so only that call
        // registers the callback.
        if (existing == null) {
            Callbacks.addCallback(spec.context, new TaskHolder(25, this));
            return wrapped;
        }
        return existing;
    }

    @Override
    public void onFailure(IOException iOException) {
        ((Subscriber2) this.target).onError(iOException);
    }

    /**
     * Wraps the callback in a NetworkHolder and sends it to the remote service with the target's
     * bytes in a one-way transaction. The order of writes (interface token, then binder, then byte
     * array) must match the order in which the receiving side reads the parcel.
     */
    @Override
    public void accept(Object first, Object second) throws RemoteException {
        Callback callback = (Callback) second;
        BaseRemoteClient fetcher = (RemoteClient) first;
        NetworkHolder holder = new NetworkHolder(callback);
        RemoteProxy binder = ((ApiServiceProxy) fetcher.getService());
        byte[] data = ((Bytes) this.target).toByteArray();
        Parcel data1 = binder.obtainAndWriteInterfaceToken();
        ParcelWriter.writeBinder(data1, holder);
        data1.writeByteArray(data);
        binder.transactOneway(data1, 31);
    }

    /**
     * The try-with-resources closes the response on every path, including the early returns. For
     * example, a response that is not successful with code 500 produces an IOException with the
     * message "Server error code: 500". The outer catch also turns a failure to close the response
     * into onError.
     */
    @Override
    public void onSuccess(HttpResponse holder) {
        Subscriber2 subscriber = (Subscriber2) this.target;
        try (HttpResponse response = holder) {
            if (!response.successful) {
                subscriber.onError(new IOException("Server error code: " + response.code));
                return;
            }
            HttpBody body = response.body;
            if (body == null) {
                subscriber.onError(new IOException("Empty response body"));
                return;
            }
            try {
                String text = body.readString();
                // The text is delivered only if the subscriber has not been disposed. A disposed
                // subscriber gets neither success nor error for the read result.
                boolean completed = ((Disposable) subscriber.get() == Disposables.DISPOSED);
                if (!completed) {
                    subscriber.onSuccess(text);
                }
            } catch (Exception ex) {
                subscriber.onError(ex);
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    /**
     * Returns true only when the installed version code of the queried package is at least the
     * threshold. A missing package manager holder or any thrown exception finishes the client
     * result, logs an error and returns false. A version below the threshold returns false without
     * finishing or logging.
     */
    public boolean isPlayStoreVersionSupported() {
        InstallReferrerClient client = (InstallReferrerClient) target;
        try {
            PackageManagerHolder holder = ServiceLocator.getPackageManagerHolder(client.context);
            if (holder == null) {
                Result result = client.result;
                InstallReferrerClient.finish(result);
                result.logger.error("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            // 128 is PackageManager.GET_META_DATA
            int versionCode = holder.getPackageInfo(128, "com.android.vending").versionCode;
            if (versionCode < 80837300) {
                return false;
            }

            return true;
        } catch (Exception e) {
            Result result = client.result;
            InstallReferrerClient.finish(result);
            result.logger.errorWithException(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    /**
     * Every call builds a new iterator that starts at position 0 of the input and carries this
     * object as its source.
     */
    @Override
    public Iterator splitToIterator(Splitter splitter, CharSequence input) {
        return new SplitIterator(this, splitter, input, 0);
    }

    /**
     * Returns the stored SettableFuture itself, so every call yields the same future.
     */
    @Override
    public ListenableFuture call() {
        return ((SettableFuture) this.target);
    }

    @Override
    public void start() {
        // empty
    }

    /**
     * Gate.enabled is read while holding Gate.LOCK, so a value set under that lock by another
     * thread is seen here. While the gate is closed, the load fails with an IOException wrapping a
     * ConcurrentModificationException instead of starting the subscriber.
     */
    @Override
    public void onLoadStarted(LoadRequest loadRequest, long l, long l2) {
        Subscriber subscriber = (Subscriber) this.target;

        boolean enabled;
        synchronized (Gate.LOCK) {
            enabled = Gate.enabled;
        }
        if (!enabled) {
            IOException failure = new IOException(new ConcurrentModificationException());
            ((ResultSink) subscriber.callback).setException(failure);
        } else {
            subscriber.start();
        }
    }

    @Override
    public int getLastVisibleIndexOf(View child) {
        // The layout params must be RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(child)
                - layoutParams.leftMargin;
    }

    /**
     * Kind 20 sends every session callback to its default branch, so data.session must be a
     * SessionController.
     */
    public SwitchingDispatcher(CastHolder data) {
        this.kind = 20;
        target = data.session;
    }

    /**
     * A null controller throws NullPointerException here, before target is set.
     */
    public SwitchingDispatcher(TransferController transferController) {
        this.kind = 19;
        Objects.requireNonNull(transferController);
        target = transferController;
    }

    /**
     * For kind 19 this does nothing. Otherwise it keeps the controller's analytics session when
     * that session is valid for this session id, and if not, it first tries to restore one from
     * preferences and then falls back to a new one. It always ends by sending a resuming record.
     */
    @Override
    public void onSessionResuming(Session sessionHandle, String str) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                CastSession transfer = (CastSession) sessionHandle;
                Logger logger = SessionController.LOGGER;
                logger.debug("onSessionResuming with sessionId = %s", str);
                SessionController controller = (SessionController) target;
                controller.currentSession = transfer;
                SharedPreferences controller2 = controller.preferences;
                boolean controller3 = controller.isSessionValid(str);
                if (controller3) {
                    logger.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                    AnalyticsSession analyticsSession = controller.analyticsSession;
                    CastUtils.checkNotNull(analyticsSession);
                } else {
                    AnalyticsLogger analyticsLogger = controller.analyticsLogger;
                    AnalyticsSession analyticsSession2;
                    // With no preferences there is nothing to restore, so the restored session is
                    // null and a new session is created below.
                    if (controller2 == null) {
                        analyticsSession2 = null;
                    } else {
                        AnalyticsSession session2 = new AnalyticsSession(analyticsLogger);
                        boolean active = controller2.getBoolean("is_output_switcher_enabled", false);
                        session2.active = active;
                        // Restoring needs every key in this chain: application_id,
                        // receiver_metrics_id, analytics_session_id, event_sequence_number and
                        // receiver_session_id. If any one is absent, the restored session is null.
                        if (controller2.contains("application_id")) {
                            String appVersion = controller2.getString("application_id", "");
                            session2.appVersion = appVersion;
                            if (controller2.contains("receiver_metrics_id")) {
                                String deviceId = controller2.getString("receiver_metrics_id", "");
                                session2.deviceId = deviceId;
                                if (controller2.contains("analytics_session_id")) {
                                    long sessionId = controller2.getLong("analytics_session_id", 0L);
                                    session2.sessionStartTimeMillis = sessionId;
                                    if (controller2.contains("event_sequence_number")) {
                                        int sequence = controller2.getInt("event_sequence_number", 0);
                                        session2.sessionIndex = sequence;
                                        if (controller2.contains("receiver_session_id")) {
                                            String sessionId2 = controller2.getString("receiver_session_id", "");
                                            session2.sessionId = sessionId2;
                                            // The remaining fields are read without a contains
                                            // check, so a missing key gives 0 or an empty string.
                                            int deviceCapabilities = controller2.getInt("device_capabilities", 0);
                                            session2.statusCode = deviceCapabilities;
                                            String model = controller2.getString("device_model_name", "");
                                            session2.model = model;
                                            String manufacturer = controller2.getString("manufacturer", "");
                                            session2.manufacturer = manufacturer;
                                            String productName = controller2.getString("product_name", "");
                                            session2.platform = productName;
                                            String logger3 = controller2.getString("build_type", "");
                                            session2.userId = logger3;
                                            String carrier = controller2.getString("cast_build_version", "");
                                            session2.carrier = carrier;
                                            String locale = controller2.getString("system_build_number", "");
                                            session2.locale = locale;
                                            int errorCount = controller2.getInt("device_category", 0);
                                            session2.errorCount = errorCount;
                                            int sessionType = controller2.getInt("analytics_session_start_type", 0);
                                            session2.sequence = sessionType;
                                            analyticsSession2 = session2;
                                        } else {
                                            analyticsSession2 = null;
                                        }
                                    } else {
                                        analyticsSession2 = null;
                                    }
                                } else {
                                    analyticsSession2 = null;
                                }
                            } else {
                                analyticsSession2 = null;
                            }
                        } else {
                            analyticsSession2 = null;
                        }
                    }

                    controller.analyticsSession = analyticsSession2;
                    // Validity is checked again because the restored session, which may be null,
                    // is now the controller's session.
                    if (controller.isSessionValid(str)) {
                        logger.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
                        AnalyticsSession analyticsSession3 = controller.analyticsSession;
                        CastUtils.checkNotNull(analyticsSession3);
                        // A valid restored session sets the shared process start time to its own
                        // start time plus one. For example, a stored start of 1000 makes it 1001.
                        AnalyticsSession.processStartTimeMillis = controller.analyticsSession.sessionStartTimeMillis + 1L;
                    } else {
                        logger.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                        AnalyticsSession created = new AnalyticsSession(analyticsLogger);
                        // Each newly created session advances the shared process start time by
                        // one.
                        AnalyticsSession.processStartTimeMillis += 1L;
                        controller.analyticsSession = created;
                        CastSession current = controller.currentSession;
                        // The new session is active only when a current session exists and its
                        // delegate reports the output switcher as enabled.
                        created.active = current != null && current.delegate.isOutputSwitcherEnabled();
                        AnalyticsSession fresh = controller.analyticsSession;
                        CastUtils.checkNotNull(fresh);
                        CastUtils.checkMainThread();
                        CastRuntime runtime = CastRuntime.instance;
                        CastUtils.checkNotNull(runtime);
                        CastUtils.checkMainThread();
                        fresh.appVersion = runtime.options.receiverApplicationId;
                        AnalyticsSession resumed = controller.analyticsSession;
                        CastUtils.checkNotNull(resumed);
                        resumed.sessionId = str;
                    }
                }

                // The record's message is rebuilt with type 10 and put back on the record. A
                // second builder, made from that updated message, sets the flag to true, and its
                // result becomes the record's payload before the record is sent with code 226.
                AnalyticsSession session = controller.analyticsSession;
                CastUtils.checkNotNull(session);
                SessionBuilder sessionBuilder = controller.sessionBuilder;
                AnalyticsSession analyticsSession4 = controller.analyticsSession;
                SessionManager2 sessionManager = controller.sessionManager;
                SessionRecord record = sessionBuilder.build(analyticsSession4);
                MessageHolder messageBuilder = MessageBuilder.create(record.getMessage());
                messageBuilder.init();
                ((MessageBuilder) messageBuilder.body).setType(10);
                MessageBuilder message = (MessageBuilder) messageBuilder.build();
                record.setMessage(message);
                MessageHolder messageBuilder2 = MessageBuilder.create(record.getMessage());
                messageBuilder2.init();
                ((MessageBuilder) messageBuilder2.body).setFlag(true);
                record.init();
                ((RecordBody) record.body).setPayload((MessageBuilder) messageBuilder2.build());
                RecordBody record2 = (RecordBody) record.build();
                sessionManager.send(record2, 226);
                break;
            }
        }
    }

    /**
     * For kind 19 this does nothing. Otherwise it logs a warning when an analytics session already
     * exists and then has the controller create a fresh one. Message type 17 is set only when the
     * new session's sequence is 1, and the record is sent with code 221.
     */
    @Override
    public void onSessionStarting(Session sessionHandle) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                CastSession transfer = (CastSession) sessionHandle;
                Logger logger = SessionController.LOGGER;
                logger.debug("onSessionStarting");
                SessionController controller = (SessionController) target;
                controller.currentSession = transfer;
                AnalyticsSession analyticsSession = controller.analyticsSession;
                if (analyticsSession != null) {
                    String string = "Start a session while there's already an active session. Create a new one.";
                    Object[] args = new Object[0];
                    String formattedMsg2 = logger.format(string, args);
                    Log.w(logger.tag, formattedMsg2);
                }

                controller.createAnalyticsSession();
                AnalyticsSession analyticsSession2 = controller.analyticsSession;
                SessionBuilder sessionBuilder = controller.sessionBuilder;
                SessionManager2 sessionManager = controller.sessionManager;
                SessionRecord record = sessionBuilder.build(analyticsSession2);
                if (analyticsSession2.sequence == 1) {
                    MessageHolder messageBuilder = MessageBuilder.create(record.getMessage());
                    messageBuilder.init();
                    ((MessageBuilder) messageBuilder.body).setType(17);
                    MessageBuilder message = (MessageBuilder) messageBuilder.build();
                    record.setMessage(message);
                }

                RecordBody record2 = (RecordBody) record.build();
                sessionManager.send(record2, 221);
                break;
            }
        }
    }

    /**
     * For kind 19 the debug log always reports transfer type 0, and notifyTransferred runs whether
     * or not a transfer is pending. For other kinds the session id is stored on the analytics
     * session, the record is sent with code 222, and only then is the session saved and the timer
     * started.
     */
    @Override
    public void onSessionStarted(Session sessionHandle, String str) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                TransferController controller = (TransferController) target;
                TransferController.LOGGER.debug("onSessionStarted with transferType = %d", 0);
                if (controller.pendingTransfer) {
                    boolean enabled = controller.transferInfo.enabled;
                }
                controller.notifyTransferred();
                break;
            }

            default: {
                CastSession transfer = (CastSession) sessionHandle;
                Logger logger = SessionController.LOGGER;
                logger.debug("onSessionStarted with sessionId = %s", str);
                SessionController controller = (SessionController) target;
                controller.currentSession = transfer;
                controller.updateSessionInfo();
                AnalyticsSession analyticsSession = controller.analyticsSession;
                // Assumes updateSessionInfo leaves an analytics session in place; a null one
                // throws NullPointerException here.
                analyticsSession.sessionId = str;
                SessionBuilder sessionBuilder = controller.sessionBuilder;
                SessionManager2 sessionManager = controller.sessionManager;
                SessionRecord record = sessionBuilder.build(analyticsSession);
                RecordBody record2 = (RecordBody) record.build();
                sessionManager.send(record2, 222);
                controller.saveSession();
                controller.startTimer();
                break;
            }
        }
    }

    /**
     * For kind 19 this does nothing. Otherwise the wasSuspended value becomes the payload
     * message's flag, the record is sent with code 227, and the session is then saved and the
     * timer started, in the same order as in onSessionStarted.
     */
    @Override
    public void onSessionResumed(Session sessionHandle, boolean z) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                CastSession transfer = (CastSession) sessionHandle;
                Logger logger = SessionController.LOGGER;
                logger.debug("onSessionResumed with wasSuspended = %b", z);
                SessionController controller = (SessionController) target;
                controller.currentSession = transfer;
                controller.updateSessionInfo();
                AnalyticsSession analyticsSession = controller.analyticsSession;
                CastUtils.checkNotNull(analyticsSession);
                SessionBuilder sessionBuilder = controller.sessionBuilder;
                AnalyticsSession analyticsSession2 = controller.analyticsSession;
                SessionManager2 sessionManager = controller.sessionManager;
                SessionRecord record = sessionBuilder.build(analyticsSession2);
                MessageHolder messageBuilder = MessageBuilder.create(record.getMessage());
                messageBuilder.init();
                ((MessageBuilder) messageBuilder.body).setFlag(z);
                record.init();
                ((RecordBody) record.body).setPayload((MessageBuilder) messageBuilder.build());
                RecordBody record2 = (RecordBody) record.build();
                sessionManager.send(record2, 227);
                controller.saveSession();
                controller.startTimer();
                break;
            }
        }
    }

    /**
     * For kind 19 this does nothing. Otherwise the suspend reason goes into the record through
     * buildWithReason, which is sent with code 225. The session is saved, and any pending
     * sessionRunnable is removed from the controller's handler.
     */
    @Override
    public void onSessionSuspended(Session sessionHandle, int i) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                CastSession transfer = (CastSession) sessionHandle;
                Logger logger = SessionController.LOGGER;
                logger.debug("onSessionSuspended with reason = %d", i);
                SessionController controller = (SessionController) target;
                controller.currentSession = transfer;
                controller.updateSessionInfo();
                AnalyticsSession analyticsSession = controller.analyticsSession;
                CastUtils.checkNotNull(analyticsSession);
                SessionBuilder sessionBuilder = controller.sessionBuilder;
                AnalyticsSession analyticsSession2 = controller.analyticsSession;
                controller.sessionManager.send(sessionBuilder.buildWithReason(analyticsSession2, i), 225);
                controller.saveSession();
                controller.handler.removeCallbacks(controller.sessionRunnable);
                break;
            }
        }
    }

    /**
     * For kind 19 the error value is only logged. Other kinds record the session and hand the
     * error code to the controller's onEnded.
     */
    @Override
    public void onSessionEnded(Session sessionHandle, int i) {
        switch (kind) {

            case 19: {
                CastSession session = (CastSession) sessionHandle;
                Logger logger = TransferController.LOGGER;
                logger.debug("onSessionEnded with error = %d", i);

                TransferController controller = (TransferController) this.target;
                // notifyTransferred runs only when a transfer is pending, for every error value.
                if (!controller.pendingTransfer) {
                    logger.debug("No need to notify transferred if the transfer type is unknown");
                    break;
                }
                controller.notifyTransferred();
                break;
            }
            default: {
                SessionController controller2 = (SessionController) target;
                controller2.currentSession = (CastSession) sessionHandle;
                controller2.onEnded(i);
                break;
            }
        }
    }

    /**
     * For kind 19 this does nothing. Other kinds record the session and pass the code to the same
     * onEnded handling as onSessionEnded.
     */
    @Override
    public void onSessionAttached(Session sessionHandle, int i) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                SessionController controller = (SessionController) target;
                controller.currentSession = (CastSession) sessionHandle;
                controller.onEnded(i);
            }
        }
    }

    /**
     * For kind 19 this does nothing. Other kinds only record the session as current, without
     * sending anything.
     */
    @Override
    public void onSessionAssigned(Session sessionHandle) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                SessionController controller = (SessionController) target;
                controller.currentSession = (CastSession) sessionHandle;
            }
        }
    }

    /**
     * For kind 19 this does nothing. Other kinds record the session and pass the code to onEnded,
     * just as onSessionEnded does.
     */
    @Override
    public void onSessionStopped(Session sessionHandle, int i) {
        switch (kind) {
            case 19: {
                CastSession session = (CastSession) sessionHandle;
                break;
            }
            default: {
                SessionController controller = (SessionController) target;
                controller.currentSession = (CastSession) sessionHandle;
                controller.onEnded(i);
            }
        }
    }
}
