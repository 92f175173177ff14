/*
 * A single adapter class serves as many unrelated callbacks: cue parsing, scrolling and flinging,
 * a one-segment index, Cast session events, image loading, menu handling, digest updates,
 * connection planning and binder calls. Each interface method casts the shared target field to the
 * type it needs, so an instance works only for the methods whose cast matches the object it was
 * built with. The kind field picks between branches in onCompleted, onBitmapLoaded and accept, and
 * the int-only constructor uses it to create the target. The Cast session handlers all build an
 * EventBuilder with a distinct code, submit it to the DatabaseHolder target, then either record
 * the session or flush.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.casty.ExpandedControlsActivity;
import com.app.bluesun.view.Player;
import com.google.android.material.slider.Slider;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class GenericDispatcher implements CueParser, FlingTarget, Codec, SegmentIndex, CompletionListener, BindableQuery, BitmapCallback, MenuCallback, Encodable, ConnectionFinder, ServiceLocator, EventListener, RemoteCall, SuccessListener, SessionListener {
    /**
     * Picks the target created by the int-only constructor and the branch taken in onCompleted
     * (13), onBitmapLoaded (21) and accept (17); any other value takes each method's default
     * branch.
     */
    public final int kind;
    /**
     * The one collaborator for every method; a wrong runtime type surfaces as a ClassCastException
     * in whichever method casts it.
     */
    public Object target;

    /**
     * The tag argument is never read and only selects this overload; kind is fixed at 23 and the
     * array becomes the target.
     */
    public GenericDispatcher(BytesMarker tag, byte[] bs) {
        this.kind = 23;
        this.target = bs;
    }

    /**
     * Case 15 falls through to the ByteBuffer allocation after the switch, case 11 leaves target
     * null, case 7 gets an AtomicLong, and every other kind gets the ByteReader that parseCues
     * expects.
     */
    public GenericDispatcher(int n) {
        this.kind = n;
        switch (n) {
            default: {
                this.target = new ByteReader();
                return;
            }
            case 11: {
                return;
            }
            case 7: {
                this.target = new AtomicLong();
                return;
            }
            case 15: 
        }
        // Eight bytes hold exactly one long, which updateDigest writes with putLong.
        this.target = ByteBuffer.allocate(8);
    }

    public GenericDispatcher(int id, Object holder) {
        this.kind = id;
        this.target = holder;
    }

    /**
     * Chooses one emitter of the router's route from count, then forwards the event and list
     * values. Counts 2 and 5 each choose among three emitters: sound wins over haptic, and neither
     * selects the third. For example, count 2 with sound false and haptic true uses topEmitter.
     * Counts other than 1, 2, 4 and 5 use fallbackEmitter.
     */
    public void sendWithArgs(int count, String event, List list, boolean sound, boolean haptic) {
        RouterBase router = (EventRouter) this.target;
        Emitter dispatch;
        switch (count) {
            default: {
                // Every branch calls ensureReady on the route before reading one of its emitter
                // fields.
                Route route = ((RouterState) router.target).route;
                RouterState.ensureReady(route);
                dispatch = route.fallbackEmitter;
                break;
            }
            case 5: {
                Route route;
                if (sound) {
                    route = ((RouterState) router.target).route;
                    RouterState.ensureReady(route);
                    dispatch = route.altEmitter;
                    break;
                }
                if (haptic) {
                    route = ((RouterState) router.target).route;
                    RouterState.ensureReady(route);
                    dispatch = route.wideEmitter;
                    break;
                }
                route = ((RouterState) router.target).route;
                RouterState.ensureReady(route);
                dispatch = route.sideEmitter;
                break;
            }
            case 4: {
                Route route = ((RouterState) router.target).route;
                RouterState.ensureReady(route);
                dispatch = route.secondaryEmitter;
                break;
            }
            case 2: {
                Route route;
                if (sound) {
                    route = ((RouterState) router.target).route;
                    RouterState.ensureReady(route);
                    dispatch = route.leftEmitter;
                    break;
                }
                if (haptic) {
                    route = ((RouterState) router.target).route;
                    RouterState.ensureReady(route);
                    dispatch = route.topEmitter;
                    break;
                }
                route = ((RouterState) router.target).route;
                RouterState.ensureReady(route);
                dispatch = route.rightEmitter;
                break;
            }
            case 1: {
                Route route = ((RouterState) router.target).route;
                RouterState.ensureReady(route);
                dispatch = route.primaryEmitter;
            }
        }
        // The list size picks the emitter call. Size 0 or more than 3 sends only the event and
        // drops any list values, and size 1 reaches emitWithTag by falling out of the switch.
        // emitPair and emitWithTag take the list values before the event, while emitAll takes the
        // event first.
        switch (list.size()) {
            default: {
                dispatch.emit(event);
                return;
            }
            case 3: {
                dispatch.emitAll(event, list.get(0), list.get(1), list.get(2));
                return;
            }
            case 2: {
                dispatch.emitPair(list.get(0), list.get(1), event);
                return;
            }
            case 1: 
        }
        dispatch.emitWithTag(list.get(0), event);
    }

    public BooleanFlag newRequest(String requestData, boolean isEncrypted) {
        return new BooleanFlag(requestData, (ConfigValues) this.target, isEncrypted);
    }

    @Override
    public void applyValues(ValueSink recyclerView) {
        // The types, doubles, floats, longs and ints arrays are parallel; types[i] decides which
        // array supplies the value at position i.
        BoundQuery listUpdateCallback = (BoundQuery) this.target;
        int n = listUpdateCallback.types.length;
        // Index 0 is never emitted because the loop starts at 1. A type outside 1 to 5 matches no
        // case, so that position is skipped.
        for (int i = 1; i < n; ++i) {
            switch (listUpdateCallback.types[i]) {
                case 5: {
                    recyclerView.emitEmpty(i);
                    break;
                }
                case 4: {
                    recyclerView.emitDoubleAt(i, listUpdateCallback.doubles[i]);
                    break;
                }
                case 3: {
                    recyclerView.emitFloatAt(i, listUpdateCallback.floats[i]);
                    break;
                }
                case 2: {
                    recyclerView.emitLongAt(i, listUpdateCallback.longs[i]);
                    break;
                }
                case 1: {
                    recyclerView.emitIntAt(i, listUpdateCallback.ints[i]);
                }
            }
        }
    }

    /**
     * Refreshes the volume panel. Pending panelHelper callbacks are removed before one is posted
     * again, so only one is queued, and it runs 1500 ms after the most recent call.
     */
    public void showVolumeOverlay(int iconResId, int volume, int volumeMax, boolean showPercentage) {
        Player outer = (Player) this.target;
        ((LinearLayout) outer.playerViews.first).removeCallbacks(outer.panelHelper);
        ((ImageView) outer.playerViews.second).setImageResource(iconResId);
        ((Slider) outer.playerViews.third).setValueTo((float) volumeMax);
        // The Material Slider requires its value to lie between valueFrom and valueTo, so the
        // volume is clamped. For example, volume 20 with max 15 and valueFrom 0 gives 15, while
        // the text below still shows 20.
        float progress = Math.max(((Slider) outer.playerViews.third).getValueFrom(), Math.min(volume, (float) volumeMax));
        ((Slider) outer.playerViews.third).setValue(progress);
        // With showPercentage the number goes through a format string from StringDecoder in the
        // default locale; otherwise it is shown as plain digits.
        if (showPercentage) {
            ((TextView) outer.playerViews.fourth).setText(String.format(Locale.getDefault(), StringDecoder.decode(-44638978578444L), volume));
        } else {
            ((TextView) outer.playerViews.fourth).setText(String.valueOf(volume));
        }
        ((LinearLayout) outer.playerViews.first).setVisibility(View.VISIBLE);
        ((LinearLayout) outer.playerViews.first).postDelayed(outer.panelHelper, 1500L);
    }

    @Override
    public String getLabel() {
        return ((BoundQuery) this.target).label;
    }

    /**
     * The only action is stopping any scroll in progress.
     */
    @Override
    public void relayoutItems() {
        ((RecyclerView) this.target).stopScroll();
    }

    /**
     * Submits event code 6 carrying the index, then has the tracker record the cast session. The
     * second EventBuilder argument is 20 in every session handler here.
     */
    @Override
    public void onEventIndex(Session session, int i) {
        CastSession castSession = (CastSession) session;
        EventBuilder fetchResult = new EventBuilder(6, 20);
        fetchResult.value = i;
        SessionEvent event = new SessionEvent(fetchResult);
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        collectionState.submit(event);
        SessionTracker manager = (SessionTracker) collectionState.manager;
        CastUtils.checkState(manager);
        manager.recordEntry(castSession);
    }

    /**
     * Returns the negated scroll factor for the axis the layout scrolls on. Vertical is checked
     * first, so a layout that scrolls both ways uses the vertical factor; a layout that scrolls
     * neither way returns 0.
     */
    @Override
    public float getVerticalOffset() {
        RecyclerView offset = (RecyclerView) this.target;
        float f;
        if (offset.getLayoutManager().canScrollVertically()) {
            f = ViewConfiguration.get(offset.getContext()).getScaledVerticalScrollFactor();
        } else {
            if (!offset.getLayoutManager().canScrollHorizontally()) {
                return 0.0f;
            }
            f = ViewConfiguration.get(offset.getContext()).getScaledHorizontalScrollFactor();
        }
        return -f;
    }

    @Override
    public long availableSegmentCount(long current, long delta) {
        // The segment index methods describe exactly one segment: count 1, first number 0, each
        // time mapped to segment 0, and the target as its URI.
        return 1L;
    }

    @Override
    public long segmentCount(long duration) {
        return 1L;
    }

    /**
     * Submits code 7 and records the session, then reconciles the label. The first label is
     * stored, a later different label marks change 4, and an equal label changes nothing. For
     * example, null followed by "A" stores "A"; a later "B" calls markChanged(4).
     */
    @Override
    public void onEventText(Session session, String label) {
        CastSession castSession = (CastSession) session;
        EventBuilder builder = new EventBuilder(7, 20);
        SessionEvent dirtyState = new SessionEvent(builder);
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        collectionState.submit(dirtyState);
        SessionTracker manager = (SessionTracker) collectionState.manager;
        CastUtils.checkState(manager);
        manager.recordEntry(castSession);
        SessionTracker tracker = (SessionTracker) collectionState.manager;
        CastUtils.checkState(tracker);
        String currentLabel = tracker.sessionLabel;
        if (currentLabel == null) {
            tracker.sessionLabel = label;
        } else if (!TextUtils.equals(label, currentLabel)) {
            tracker.markChanged(4);
        }
    }

    @Override
    public int getViewType() {
        return 2;
    }

    /**
     * Closes the panel if the toolbar's overflow menu is showing. Otherwise it opens the menu only
     * when the window callback agrees to prepare panel 0.
     */
    @Override
    public void togglePanel(MenuBuilder ctx) {
        ActionBarHost outer = (ActionBarHost) this.target;
        Window.Callback callback = outer.windowCallback;
        if (outer.menuPresenter.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, ctx);
            return;
        }
        if (callback.onPreparePanel(0, null, ctx)) {
            callback.onMenuOpened(108, ctx);
        }
    }

    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    /**
     * Code 2 carries a flag that is true only when the connection status is 2. After the session
     * is recorded, it gets the holder's logger as its metrics.
     */
    @Override
    public void onEventStart(Session session) {
        CastSession castSession = (CastSession) session;
        EventBuilder state = new EventBuilder(2, 20);
        DatabaseHolder outer = (DatabaseHolder) this.target;
        state.flag = ((ConnectionState) outer.state).status == 2;
        outer.submit(new SessionEvent(state));
        SessionTracker manager = (SessionTracker) outer.manager;
        CastUtils.checkState(manager);
        manager.recordEntry(castSession);
        castSession.metrics = (MetricsLogger) outer.logger;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Same sequence as onEventText but with code 4, so a title change is tracked through the same
     * sessionLabel field.
     */
    @Override
    public void onEventNamed(Session session, String title) {
        CastSession castSession = (CastSession) session;
        EventBuilder builder = new EventBuilder(4, 20);
        SessionEvent dirtyState = new SessionEvent(builder);
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        collectionState.submit(dirtyState);
        SessionTracker manager = (SessionTracker) collectionState.manager;
        CastUtils.checkState(manager);
        manager.recordEntry(castSession);
        SessionTracker tracker = (SessionTracker) collectionState.manager;
        CastUtils.checkState(tracker);
        String currentLabel = tracker.sessionLabel;
        if (currentLabel == null) {
            tracker.sessionLabel = title;
        } else if (!TextUtils.equals(title, currentLabel)) {
            tracker.markChanged(4);
        }
    }

    /**
     * Submits code 4 with no value or flag set and records the session.
     */
    @Override
    public void onEventFlag(Session session, boolean selected) {
        CastSession castSession = (CastSession) session;
        EventBuilder builder = new EventBuilder(4, 20);
        SessionEvent state = new SessionEvent(builder);
        DatabaseHolder outer = (DatabaseHolder) this.target;
        outer.submit(state);
        SessionTracker manager = (SessionTracker) outer.manager;
        CastUtils.checkState(manager);
        manager.recordEntry(castSession);
    }

    /**
     * Code 8 carries the value and is followed by a flush instead of recording the session.
     */
    @Override
    public void onEventCount2(Session session, int i) {
        CastSession castSession = (CastSession) session;
        EventBuilder builder = new EventBuilder(8, 20);
        builder.value = i;
        SessionEvent dirtyState = new SessionEvent(builder);
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        collectionState.submit(dirtyState);
        collectionState.flush();
    }

    @Override
    public void onEventEnd(Session session) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Truncates the distance to int on the layout's scroll axis. A result of 0, for example 0.7f,
     * returns false without touching the current scroll. Otherwise the running scroll is stopped
     * first and fling's own result is returned.
     */
    @Override
    public boolean scrollBy(float scrollDistance) {
        RecyclerView view = (RecyclerView) this.target;
        int startX;
        int startY;
        if (view.getLayoutManager().canScrollVertically()) {
            startY = (int) scrollDistance;
            startX = 0;
        } else if (view.getLayoutManager().canScrollHorizontally()) {
            startX = (int) scrollDistance;
            startY = 0;
        } else {
            startX = 0;
            startY = 0;
        }
        if (startX == 0 && startY == 0) {
            return false;
        }
        view.stopScroll();
        return view.fling(startX, startY);
    }

    /**
     * Walks the top-level boxes of one sample. Each vttc box becomes one cue, and the other boxes
     * are skipped. All cues are delivered together in one TimedCues whose two time fields get the
     * same sentinel.
     */
    @Override
    public void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output) {
        ByteReader reader = (ByteReader) this.target;
        // Limiting the reader to offset plus length makes bytesLeft count only this sample's
        // bytes.
        reader.resetTo(offset + length, data);
        reader.setPosition(offset);
        ArrayList list = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            // Each box needs at least its 8-byte header of size and type.
            CommonUtils.checkInput("Incomplete Mp4Webvtt Top Level box header found.",
                    reader.bytesLeft() >= 8);
            int boxSize = reader.readInt();
            // box type 'vttc'
            if (reader.readInt() == 1987343459) {
                // The box size includes the 8-byte header already read, so the remainder counts
                // only child bytes.
                boxSize -= 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                while (boxSize > 0) {
                    CommonUtils.checkInput("Incomplete vtt cue box header found.", boxSize >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    boxSize -= 8;
                    // A child's size also includes its header; for example, a size of 20 leaves a
                    // 12-byte payload.
                    int payloadLength = childSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    String deviceInfo = MediaUtil.deviceInfo;
                    // The payload is decoded as UTF-8 and skipped before its type is checked, so
                    // children of unknown types are consumed too.
                    String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    reader.skipBytes(payloadLength);
                    boxSize -= payloadLength;
                    // box type 'sttg': cue settings
                    if (childType == 1937011815) {
                        VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                        VttCueParser.parseCueSettings(payload, infoBuilder);
                        // A later settings child replaces the builder from an earlier one.
                        cueBuilder = infoBuilder.toCueBuilder();
                        continue;
                    }
                    // box type 'payl': cue text
                    if (childType == 1885436268) {
                        // The text is trimmed before parsing; a later payload child overwrites
                        // earlier text.
                        cueText = VttCueParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    // The cue built from the settings gets the text and no bitmap.
                    cueBuilder.bitmap = null;
                    cue = cueBuilder.build();
                } else {
                    VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                    infoBuilder.text = cueText;
                    cue = infoBuilder.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // Skips the rest of a box that is not vttc. For example, size 16 minus the 8 header
            // bytes already read skips 8 bytes.
            boxSize -= 8;
            reader.skipBytes(boxSize);
        }
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }

    @Override
    public void onCompleted(FetchResult task) {
        // Kind 13 bridges the task into a coroutine continuation; other kinds pass the task to the
        // cast session's notify under "joinApplication".
        switch (this.kind) {
            default: {
                ((CastSession) ((CastHandler) this.target).session).notify("joinApplication", task);
                return;
            }
            case 13: 
        }
        Exception throwable = task.getException();
        // The exception is checked before cancellation. A failed task resumes with a failure
        // result, a cancelled one cancels the continuation, and any other task resumes with its
        // result.
        if (throwable == null) {
            if (((FirebaseTask) task).cancelled) {
                ((CancellableContinuation) this.target).cancel(null);
            } else {
                ((CancellableContinuation) this.target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(throwable));
        }
    }

    /**
     * Code 9 carries the value and a flag that is true only when the connection status is 2,
     * followed by a flush.
     */
    @Override
    public void onEventFinish(Session session, int i) {
        CastSession castSession = (CastSession) session;
        EventBuilder dirtyState = new EventBuilder(9, 20);
        dirtyState.value = i;
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        dirtyState.flag = ((ConnectionState) collectionState.state).status == 2;
        collectionState.submit(new SessionEvent(dirtyState));
        collectionState.flush();
    }

    @Override
    public long segmentNumAt(long start, long target) {
        return 0L;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Kind 21 shows the image in the expanded controls; other kinds reshape the image to a
        // 16:9 frame for the notification handler.
        switch (this.kind) {
            default: {
                Logger2 logger = NotificationImageHandler.logger;
                Bitmap letterboxed = null;
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    float f = width;
                    int height = bitmap.getHeight();
                    // height of a 16:9 frame at the source width
                    int frameHeight = (int) (9.0f * f / 16.0f + 0.5f);
                    float top = (frameHeight - height) / 2.0f;
                    RectF destination = new RectF(0.0f, top, f, height + top);
                    Bitmap.Config config = bitmap.getConfig();
                    letterboxed = Bitmap.createBitmap(width, frameHeight,
                            config == null ? Bitmap.Config.ARGB_8888 : config);
                    new Canvas(letterboxed).drawBitmap(bitmap, null, destination, null);
                }
                ((NotificationImageHandler) this.target).onBitmapReady(letterboxed, 0);
                return;
            }
            case 21: 
        }
        // A null bitmap leaves the views as they are. Otherwise the in-progress label is hidden
        // and the image view shows the bitmap; each view is touched only if it exists.
        if (bitmap != null) {
            ExpandedControlsActivity activity = (ExpandedControlsActivity) this.target;
            View label = activity.adInProgressLabel;
            if (label != null) {
                label.setVisibility(View.GONE);
            }
            ImageView imageView = activity.adImageView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                activity.adImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public ModelLoader build(Registry3 registry) {
        // Wraps a Uri-to-AssetFileDescriptor loader from the registry with the target Resources.
        return new ResourceModelLoader((Resources) this.target, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public RangeUri segmentUri(long timeUs) {
        return (RangeUri) this.target;
    }

    @Override
    public long nextSegmentAvailableTimeUs(long start, long i) {
        // No availability time applies, so the same sentinel used by parseCues is returned.
        return -9223372036854775807L;
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder ctx, MenuItem item) {
        return false;
    }

    @Override
    public void updateDigest(byte[] id, Object digestPayload, MessageDigest digest) {
        // Feeds the id, then the eight big-endian bytes of the long.
        Long value = (Long) digestPayload;
        digest.update(id);
        // The eight-byte buffer from the kind 15 constructor is shared, so writes are serialized.
        // The position is reset first because putLong leaves it at 8, and a second putLong from
        // there would overflow.
        synchronized (this.target) {
            ((Buffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putLong(value.longValue()).array());
            return;
        }
    }

    @Override
    public SubtitleData wrapBuffer(byte[] buffer, int offset, int length) {
        // Delegates to ViewUtils.wrap with this dispatcher, the buffer and the length.
        return ViewUtils.wrap(this, buffer, length);
    }

    @Override
    public ConnectPlanner getDataSource() {
        return (ConnectPlanner) this.target;
    }

    /**
     * Code 5 carries the progress value, followed by a flush.
     */
    @Override
    public void onEventCount(Session session, int progress) {
        CastSession castSession = (CastSession) session;
        EventBuilder builder = new EventBuilder(5, 20);
        builder.value = progress;
        SessionEvent dirtyState = new SessionEvent(builder);
        DatabaseHolder collectionState = (DatabaseHolder) this.target;
        collectionState.submit(dirtyState);
        collectionState.flush();
    }

    @Override
    public MessageInfo getMessageFactory(Class messageType) {
        // The target is a ServiceLocator array, and only its first two entries are checked, in
        // order. The first that has the service supplies the factory; if neither has it, the
        // exception names the class.
        int n = 0;
        while (n < 2) {
            ServiceLocator nod = ((ServiceLocator[]) this.target)[n];
            if (nod.hasService(messageType)) {
                return nod.getMessageFactory(messageType);
            }
            ++n;
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public long firstAvailableSegmentNum(long start, long target) {
        return 0L;
    }

    @Override
    public boolean hasService(Class messageType) {
        // Scans the same two entries in the same order as getMessageFactory.
        int n = 0;
        while (n < 2) {
            if (((ServiceLocator[]) this.target)[n].hasService(messageType)) {
                return true;
            }
            ++n;
        }
        return false;
    }

    @Override
    public void logEvent(String eventType, String eventName, Bundle data) {
        // Only an empty event type is accepted; it is logged as "auto" / "_err" with the bundle,
        // and eventName is not used. Any non-empty type throws.
        CastSessionSummary castStatistics = (CastSessionSummary) this.target;
        if (TextUtils.isEmpty(eventType)) {
            castStatistics.logInternal("auto", "_err", data);
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public long segmentDurationUs(long current, long i) {
        // Each segment's duration is the value passed in.
        return i;
    }

    @Override
    public ConnectionHandle takeResult() {
        // Tries plans until the call is canceled. A plan that is not ready connects over TCP, and
        // then TLS only if TCP returned neither a follow-up plan nor a failure. A follow-up plan
        // goes to the front of the deferred queue so it is tried next. A ready plan, or one that
        // connected, returns the result of handleSuccess.
        try {
            ConnectPlanner dataSourceLoader = (ConnectPlanner) this.target;
            IOException firstError = null;
            while (!dataSourceLoader.call.canceled) {
                try {
                    ConnectPlan backoffSpec = dataSourceLoader.nextPlan();
                    if (!backoffSpec.isReady()) {
                        ConnectResult list = backoffSpec.connectTcp();
                        if (list.nextPlan == null && list.failure == null) {
                            list = backoffSpec.connectTlsEtc();
                        }
                        ConnectPlan rawTarget = list.nextPlan;
                        Throwable messageInfo = list.failure;
                        if (messageInfo != null) {
                            // A failure that is not an IOException skips the inner catch and
                            // leaves through the outer rethrow.
                            throw messageInfo;
                        }
                        if (rawTarget != null) {
                            dataSourceLoader.deferredPlans.addFirst(rawTarget);
                            continue;
                        }
                    }
                    return backoffSpec.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is kept and later ones are attached to it as
                    // suppressed. It is thrown once hasNext reports no more routes.
                    if (firstError == null) {
                        firstError = e;
                    } else {
                        CastUtils.addSuppressed(firstError, e);
                    }
                    if (!dataSourceLoader.hasNext(null)) {
                        throw firstError;
                    }
                }
            }
            throw new IOException("Canceled");
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public long segmentTimeUs(long frameId) {
        return 0L;
    }

    @Override
    public void accept(Object client, Object key) {
        try {
            int i = this.kind;
            MessagingCallback callback = (MessagingCallback) key;
            // Kind 17 sends the request params in one one-way call. Every other kind makes two
            // one-way calls, code 18 with the config and a token, then code 17 with a fresh token.
            // Both branches set a null result as soon as the calls are sent.
            switch (i) {
                case 17: {
                    RemoteProxy proxy = (ApiServiceProxy) ((RemoteClient) client).getService();
                    RequestParams params = (RequestParams) this.target;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int flags = ParcelHelper.flags;
                    // A leading 0 or 1 tells the receiver whether a params object follows.
                    if (params == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        params.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, which is why no reply parcel is passed.
                        // The finally block recycles the parcel even if transact throws.
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    callback.setResult(null);
                    return;
                }
                default: {
                    BaseRemoteClient remoteClient = (CastRemoteClient) client;
                    RemoteProxy proxy = (CastServiceProxy) remoteClient.getService();
                    CallbackToken token = CommonUtils.newCallbackToken();
                    CastConfig config = ((CastConnector) this.target).config;
                    Parcel parcel = proxy.obtainAndWriteInterfaceToken();
                    ParcelWriter.writeParcelable(parcel, config);
                    ParcelWriter.writeBinder(parcel, token);
                    proxy.transactOneway(parcel, 18);
                    RemoteProxy secondProxy = (CastServiceProxy) remoteClient.getService();
                    CallbackToken secondToken = CommonUtils.newCallbackToken();
                    Parcel secondParcel = secondProxy.obtainAndWriteInterfaceToken();
                    ParcelWriter.writeBinder(secondParcel, secondToken);
                    secondProxy.transactOneway(secondParcel, 17);
                    callback.setResult(null);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onSuccess(Object value) {
        ResultHolder result = (ResultHolder) value;
        Logger2 logger = CastStateChecker.logger;
        boolean ready = false;
        // Ready is true only for a non-null result whose config status is 1; a null result reports
        // false.
        if (result != null) {
            StatusInfo state = (StatusInfo) result.config;
            CastUtils.checkState(state);
            if (state.status == 1) {
                ready = true;
            }
        }
        ((MessagingCallback) this.target).onReadyChanged(ready);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type inference makes T unchecked at call sites. The method never returns, and callers
        // write throw rethrow(e) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
