/*
 * Each instance stores a code and three untyped arguments when it is built and does nothing until
 * run is called. run switches on the code and casts target, payload and extra to the types that
 * branch expects, so each code must be paired with matching objects or run throws
 * ClassCastException. The branches release an audio track, forward listener and analytics events,
 * write and read encoded JSON files, start emoji font loading, end view transitions, handle
 * intents, attach surfaces and update stream tags. Results meant for another thread are posted to
 * a Handler rather than returned.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Base64;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;

import com.google.firebase.Functions;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

// Runs one of several deferred tasks, chosen by code, on up to three arguments.
public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch in run: values 0 to 12 have their own case, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int code;
    /**
     * The meaning of the three arguments changes with the code; for code 3, target is the
     * JsonFileStore, payload is the key passed to fileFor and extra is the ResultCallback.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable2(int code, Object target, Object payload, Object extra) {
        this.code = code;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds the emoji font config for the context, gives its loader the executor and starts
     * loading with a callback bound to that executor. Any Throwable, including the
     * missing-provider RuntimeException, goes to the callback, and the executor is shut down
     * because no load will use it.
     */
    private final void runEmojiInit() {
        EmojiBackgroundLoader compat = (EmojiBackgroundLoader) target;
        EmojiLoadCallback initCallBack = (EmojiLoadCallback) payload;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
        try {
            EmojiFontConfig emojiFF = EmojiConfigFactory.create(compat.context);
            if ((emojiFF) == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }

            FontMetadataLoader emojiFonLoader = (FontMetadataLoader) emojiFF.metadataLoader;
            // The executor is set under the loader's lock before load is called, so the load sees
            // it.
            synchronized (emojiFonLoader.lock) {
                emojiFonLoader.executor = executor;
            }
            ((MetadataLoader) emojiFF.metadataLoader).load(new ExecutorLoadCallback(initCallBack, executor));
        } catch (Throwable e) {
            initCallBack.onFailed(e);
            executor.shutdown();
        }
    }

    @Override
    public final void run() {

        switch (code) {

            case 0: {
                final AudioTrack audioTrack = (AudioTrack) target;
                final Handler handler = (Handler) payload;
                final ReleaseCallback audioTrackReleaseMessage = (ReleaseCallback) extra;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    Thread thread = handler.getLooper().getThread();
                    // Posting is skipped once the handler's looper thread has ended, since a
                    // message sent to it could never run.
                    if (thread.isAlive()) {
                        handler.post(new SingleArgRunnable(5, audioTrackReleaseMessage));
                    }
                    // The track has been released.
                    synchronized (AudioOutputSink.releaseLock) {
                        // Each released track lowers the shared count, and the executor is shut
                        // down and cleared only when the count reaches zero. With two releases
                        // pending, only the second one to finish shuts it down.
                        AudioOutputSink.pendingReleaseCount--;
                        if (AudioOutputSink.pendingReleaseCount == 0) {
                            ExecutorService executorService = AudioOutputSink.releaseExecutor;
                            executorService.shutdown();
                            AudioOutputSink.releaseExecutor = null;
                        }
                    }
                }
                break;
            }

            case 1: {
                ConfigGetParameterHandler.callListener((ParameterListener) target,
                        (String) payload, (ConfigContainer) extra);
                break;
            }

            case 2: {
                try {
                    // Failures are printed and dropped, so the caller gets no signal that the file
                    // was not written.
                    byte[] encryptedData = Functions.encryptJson((String)payload);
                    File file = ((JsonFileStore)target).fileFor((String)extra);
                    // try-with-resources closes the stream even when write throws.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(encryptedData);
                        fos.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 3: {
                String result = null;
                try {
                    File file = ((JsonFileStore)target).fileFor((String)payload);
                    if (file.exists()) {
                        // Reads the whole file. The loop is needed because a single read may
                        // return fewer bytes than asked, and it stops early at end of stream.
                        int len = (int) file.length();
                        byte[] readBytes = new byte[len];
                        try (FileInputStream fis = new FileInputStream(file)) {
                            int read = 0;
                            int count;
                            while (read < len && (count = fis.read(readBytes, read, len - read)) != -1) {
                                read += count;
                            }
                        }
                        // The raw bytes are Base64 encoded with flag 2 (NO_WRAP, no line breaks)
                        // before they are passed to PayloadCodec.decode.
                        result = PayloadCodec.decode(Base64.encodeToString(readBytes, 2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback is posted on the store's handler in every case. Its result is null
                // when the file is missing or the read failed, so callers must handle null.
                Handler handler = (Handler) ((JsonFileStore)target).handler;
                handler.post(new PairArgRunnable(17, (ResultCallback)extra, result));
                break;
            }

            // The container ends the view's transition before the operation is marked complete.
            case 4: {
                ((TransitionHost)target).container.endViewTransition((View)payload);
                ((TransitionOperation)extra).complete();
                break;
            }

            // Cases 5 and 6 pass the window index and media period id from the dispatch info to
            // the listener, with the error or the load data as the third argument.
            case 5: {
                EventDispatchInfo loadEventInfo = (EventDispatchInfo) target;
                Object mediaPeriodSourceInfo = payload;
                Exception error = (Exception) extra;
                ((MediaEventListener)mediaPeriodSourceInfo)
                        .onLoadFailed(loadEventInfo.windowIndex, loadEventInfo.mediaPeriodId, error);
                break;
            }

            case 6: {
                EventDispatchInfo loadEventInfo = (EventDispatchInfo) target;
                Object mediaPeriodSourceInfo = payload;
                MediaLoadInfo mediaLoadData = (MediaLoadInfo) extra;
                ((MediaEventListener) mediaPeriodSourceInfo)
                        .onLoadData(
                                loadEventInfo.windowIndex,
                                loadEventInfo.mediaPeriodId,
                                mediaLoadData
                        );
                break;
            }

            case 7: {
                runEmojiInit();
                break;
            }

            case 8: {
                // setResult(null) sits in finally, so the token result is set even when
                // handleIntent throws; the exception still propagates.
                try {
                    ((IntentReceiverTask)target).handleIntent((Intent) payload);
                } finally {
                    ((TokenResultSource)extra)
                            .setResult(null);
                }
                break;
            }

            case 9: {
                AnalyticsHub analytics = ((PlaybackController)target).analytics;
                PeriodList messages = ((PeriodListBuilder) payload).build();
                MediaPeriodKey mediaPeriodId = (MediaPeriodKey) extra;

                PeriodQueueTracker eventDispatch = analytics.queueTracker;
                PlaybackPlayer eventTime = analytics.player;
                // These getClass calls throw NullPointerException early if the player or the
                // tracker is null.
                eventTime.getClass();
                eventDispatch.getClass();
                // The queue is replaced with a copy of the built list. The playing and reading
                // periods change only when that list is non-empty, and the playing period becomes
                // its first entry.
                eventDispatch.queue = ArrayList2.copyOf(messages);
                if (!messages.isEmpty()) {
                    eventDispatch.playingPeriod = (MediaPeriodKey) messages.get(0);
                    mediaPeriodId.getClass();
                    eventDispatch.readingPeriod = mediaPeriodId;
                }

                // The current period is computed only when none is set yet, so an existing value
                // is kept.
                if ((MediaPeriodKey) eventDispatch.currentPeriod == null) {
                    eventDispatch.currentPeriod =
                            PeriodQueueTracker.findCurrentPeriod(
                                    eventTime,
                                    (ArrayList2) eventDispatch.queue,
                                    (MediaPeriodKey) eventDispatch.playingPeriod,
                                    (TimelinePeriod) eventDispatch.period
                            );
                }

                // Timelines are updated last, after the queue and periods are in place.
                eventDispatch.updateTimelines(((PlaybackPlayerImpl) eventTime).currentTimeline());

                break;
            }

            // Cases 10 and 11 unpack a Pair of window index and media period key and forward the
            // load data or the error to the owner's analytics listener.
            case 10: {
                ForwardingEventListener forwarder = (ForwardingEventListener) target;
                Pair eventTimeEntry = (Pair) payload;
                MediaLoadInfo mediaLoadData = (MediaLoadInfo) extra;
                ((AnalyticsHub) forwarder.owner.eventListener)
                        .onLoadData(
                                ((Integer)eventTimeEntry.first).intValue(),
                                (MediaPeriodKey)eventTimeEntry.second,
                                mediaLoadData
                        );
                break;
            }

            case 11: {
                ForwardingEventListener forwarder = (ForwardingEventListener) target;
                Pair mediaPeriodId = (Pair) payload;
                Exception loadEventInfo = (Exception) extra;
                ((AnalyticsHub) forwarder.owner.eventListener)
                        .onLoadFailed(
                                ((Integer) mediaPeriodId.first).intValue(),
                                (MediaPeriodKey) mediaPeriodId.second,
                                loadEventInfo
                        );
                break;
            }

            case 12: {
                VideoSurfaceHost.attachSurfaceView((VideoSurfaceHost) target, (SurfaceView) payload,
                        (SurfaceReadyCallback) extra);
                break;
            }
            
            // Any code outside 0 to 12 lands here.
            default: {
                TagUpdateTask task = (TagUpdateTask) target;
                String s = (String) payload;
                final StreamTagInfo streamTags = (StreamTagInfo) extra;
                StreamTagsExecutor tagsExecutor = (StreamTagsExecutor) task.host.executor;
                StreamTagsState streamTagsInternal = tagsExecutor.state;
                // The current tag is set before the null check, so it changes even when no player
                // is present.
                tagsExecutor.currentTag = s;
                StreamPlayer smmp = streamTags.player();
                if (smmp != null) {
                    TagsDispatcher tagsDispatcher = streamTagsInternal.dispatcher;
                    int streamIdx = streamTags.streamIndex();

                    // The player is stored under its stream index and the state is marked dirty.
                    tagsDispatcher.registry.players.put(streamIdx, smmp);
                    streamTagsInternal.dirty = true;
                }
                // refresh runs whether or not a player was registered.
                streamTagsInternal.refresh();
            }
        }
    }
}
