/*
 * Runs a full-screen video activity. onCreate binds the layout and control views, sets window
 * flags, and wires cast, ads, gestures and picture-in-picture. It then calls handleIntent to copy
 * intent extras into fields and initPlayer to build a player whose source type is picked from the
 * URL text. The fields that handleIntent sets (URL, license, referer, titles, start position) are
 * what initPlayer reads, so onCreate and onNewIntent run the two in that order. onPause records
 * the position that onActivityResult seeks back to after a subtitle file is picked, and onDestroy
 * saves the last position and a watch-list entry before releasing the player.
 */
package com.app.bluesun.view;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;

import com.app.bluesun.R;
import com.app.bluesun.library.WatchList;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.VastHttpClient;
import unnamed.FutureFactory;
import unnamed.RenderersConfig;
import unnamed.CastContext;
import unnamed.PipParamsHelper;
import unnamed.ReleasableRef;
import unnamed.ClickHandler;
import unnamed.PlayerGestureListener;
import unnamed.Listener;
import unnamed.BandwidthSettings;
import unnamed.MediaSourceFactory;
import unnamed.TouchHandler;
import unnamed.CastSession;
import unnamed.UriSchemeSet;
import unnamed.BitmapConfigs;
import unnamed.Bucket;
import unnamed.TimeUtil;
import unnamed.MessageReader;
import unnamed.BucketWrapper;
import unnamed.ExtractorsHolder;
import unnamed.ViewModelProvider;
import unnamed.ByteArrayBuffer;
import unnamed.DrmConfiguration;
import unnamed.TaskHolder;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.PrefKeys;
import unnamed.ReceiverCallback;
import unnamed.LongClickHandler;
import unnamed.DrmSessionProvider;
import unnamed.ViewModelExtras;
import unnamed.MetadataHolder;
import unnamed.AdGate;
import unnamed.Repository;
import unnamed.SourceConfiguration;
import unnamed.PlayerListener;
import unnamed.VideoPlayer;
import unnamed.WatchViewModel;
import unnamed.SourceOptions;
import unnamed.Allocator;
import unnamed.ExtractorFactory;
import unnamed.Reflection;
import unnamed.CastListener;
import unnamed.WatchTask;
import unnamed.DrmSchemeIds;
import unnamed.StringDecoder;
import unnamed.ProgressiveMediaSource;
import unnamed.Preferences;
import unnamed.PickerOptions;
import unnamed.MediaItem;
import unnamed.ApiClient;
import unnamed.DrmRequest;
import unnamed.ViewBinder;
import unnamed.DataSourceFactory;
import unnamed.TaskRunner2;
import unnamed.MediaSource;
import unnamed.ControlViews;
import unnamed.ReaderOptions;
import unnamed.CastUtils;
import unnamed.AdCallback;
import unnamed.MimeTypes;
import unnamed.SettingsHost;
import unnamed.ExtractorsConfig;
import unnamed.ViewModelFactories;
import unnamed.ViewModelStore;
import unnamed.InsetsListenerHolder;
import unnamed.TrackSelector;
import unnamed.DrmSessionFactory;
import unnamed.GenericDispatcher;
import unnamed.PlayerEventListener;
import unnamed.StoreListener;
import unnamed.ApiResponseDecoder;
import unnamed.MediaFormat;
import unnamed.SearchHintWatcher;
import unnamed.ByteArrayPool;
import unnamed.PlaybackMode;
import unnamed.PlaybackParams;
import unnamed.Checks;
import unnamed.BufferLoadControl;
import unnamed.PickerRequest;
import unnamed.AppPermissions;
import unnamed.PlayerBuilder;
import unnamed.SwitchingDispatcher;
import unnamed.RouteSelector;
import unnamed.ArrayList2;
import unnamed.Observable;
import unnamed.ButtonRegistry;
import unnamed.ViewModelClass;
import unnamed.StringUtils;

/**
 * playerViews and castHelper are untyped six-slot holders. The slot order set in onCreate is what
 * every other method relies on; for example, fifth is always read as the PlayerView.
 */
public class Player extends ActionBarActivity {

    public static final int defaultIndex;

    /**
     * Cast state, built in onCreate only when the device is not a television. On a television it
     * stays null, and every cast step in onPause, onResume and onDestroy is skipped. first holds
     * the shared CastContext and third the session listener, second is read as the CastSession,
     * fourth is a listener removed from that session's remote client on destroy, fifth is this
     * activity and sixth a TaskHolder.
     */
    public FutureFactory castHelper;
    /**
     * Receiver for picture-in-picture action broadcasts. It is registered when picture-in-picture
     * starts and unregistered and nulled when it ends, so a non-null value means a registration is
     * live.
     */
    public ReceiverCallback pipReceiver;
    /**
     * Picture-in-picture params builder, created in onCreate only when supportsPip is true.
     * addPipAction and enterPipMode both build params from it.
     */
    public Object pipParamsBuilder;
    public UiModeManager uiModeManager;

    /**
     * Read from the intent, false when absent, and only forwarded as an extra to the OneBit
     * activity started from onCreate.
     */
    public boolean autoStart;
    public String category;
    public String genre;
    public String coverUrl;
    public String thumbnailUrl;
    public String channelName;
    public String seriesTitle;
    public int seasonNumber;
    /**
     * Read from the intent with default 0. Without a source type, 0 makes the title show name,
     * separator and series title. A value of 1 skips the cached-position resume and the watch-list
     * save, and for HLS streams it also calls setStreamType(2).
     */
    public int contentType;

    public PlayerGestureListener castListenerHolder;
    public GestureDetector gestureDetector;

    public String appName;
    public int episodeIndex;
    /**
     * Start time in ms from the intent, default 0. When positive, initPlayer seeks one minute
     * before it and does not offer the cached resume position.
     */
    public long startPosition;
    /**
     * savedPosition and savedSelection are only written to and restored from the instance-state
     * bundle.
     */
    public long savedPosition;
    public int savedSelection;

    public ApiClient playbackManager;
    public Preferences preferences;
    /**
     * Player position taken at each onPause. Opening the subtitle picker pauses this activity, so
     * onActivityResult seeks back to this value after reloading the media.
     */
    public long pausedPosition;
    public WatchViewModel watchViewModel;
    public ControlViews controlViews;
    /**
     * Filled in onCreate. first is the gesture feedback layout, second its icon, third its slider,
     * fourth its value text, fifth the PlayerView and sixth the progress indicator. Methods that
     * cast fifth to PlayerView need onCreate to have run first.
     */
    public FutureFactory playerViews;

    /**
     * While true, onBackPressed shows a short toast and keeps this screen open.
     */
    public boolean backPressBlocked = false;
    /**
     * Kept across activity recreation through the instance-state bundle.
     */
    public boolean isLocked = false;
    /**
     * Resize step advanced by cycleScaleMode, which wraps it from 4 back to 0.
     */
    public int scaleMode = 0;

    public String showName;
    /**
     * Stream URL after placeholder substitution, DRM license URL and Referer header value.
     * handleIntent overwrites each only when its extra is present, so after onNewIntent an absent
     * extra keeps the previous value.
     */
    public String videoUrl,
            licenseUrl,
            referer;
    public String sourceType;
    public final TaskRunner2 panelHelper;
    /**
     * Set true in onCreate when the UI mode is television. The route and PiP buttons are then
     * hidden, and the whole cast setup block is skipped.
     */
    public Boolean isTelevision = false;
    public String subtitleTitle;
    public String subtitleLanguage;
    public String displayTitle;
    /**
     * Set by onStop and cleared at the start of onResume. Leaving picture-in-picture while it is
     * true releases the player.
     */
    public boolean stopped = false;
    public String logTag;

    static {
        defaultIndex = 0;
        StringDecoder.decode(-45854454323212L);
        StringDecoder.decode(-45914583865356L);
    }

    /**
     * Gives the string fields their starting values before any intent is read, so fields whose
     * extras are absent keep these values.
     */
    public Player() {
        StringDecoder.decode(-42272451598348L);
        StringDecoder.decode(-42328286173196L);
        StringDecoder.decode(-42392710682636L);
        showName = StringDecoder.decode(-42465725126668L);
        videoUrl = StringDecoder.decode(-42470020093964L);
        licenseUrl = StringDecoder.decode(-42474315061260L);
        referer = StringDecoder.decode(-42478610028556L);
        sourceType = StringDecoder.decode(-42482904995852L);
        panelHelper = new TaskRunner2(10, this);
        subtitleTitle = StringDecoder.decode(-42491494930444L);
        subtitleLanguage = StringDecoder.decode(-42500084865036L);
        displayTitle = StringDecoder.decode(-42508674799628L);
        logTag = StringDecoder.decode(-42512969766924L);
    }

    /**
     * The PlayerView gets each key first so its controls can act on it. Only keys it does not
     * consume reach the default activity handling.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (((PlayerView) playerViews.fifth).dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Handles a picked subtitle file; any result other than RESULT_OK is ignored. The media item
     * is rebuilt for the current videoUrl with the picked file as a side-loaded subtitle, set on
     * the player, prepared, and sought to pausedPosition so playback resumes where onPause left
     * it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            Uri data = intent.getData();

            PickerRequest request = new PickerRequest();
            request.uri = data;
            request.mimeType = MimeTypes.lookup(StringDecoder.decode(-44411345311756L));
            request.label = StringDecoder.decode(-44501539624972L);
            request.requestType = 1;

            PickerOptions subtitleOptions = new PickerOptions(request);

            ExtractorFactory clipping = new ExtractorFactory();
            DrmRequest drmRequest = new DrmRequest();
            List list = Collections.EMPTY_LIST;
            DrmSessionProvider live = new DrmSessionProvider();
            SourceOptions options = SourceOptions.DEFAULT;
            String url = videoUrl;
            Uri uri = null;
            // A null videoUrl leaves uri null. No local configuration is then built, so the item
            // carries neither a URI nor the subtitle.
            if (url != null) {
                uri = Uri.parse(url);
            }

            // Attach the picked file as the item's only subtitle track
            ArrayList2 subtitles = ArrayList2.wrap(ArrayList2.toList(subtitleOptions));

            // A license URI without a scheme UUID fails this check. A DRM configuration is built
            // below only when the UUID is set.
            Checks.check(!((Uri) drmRequest.licenseUri != null && (UUID) drmRequest.uuid == null));

            SourceConfiguration configuration = null;
            if (uri != null) {
                DrmConfiguration drm = null;
                if ((UUID) drmRequest.uuid != null) {
                    drm = new DrmConfiguration(drmRequest);
                }

                // -9223372036854775807L is Long.MIN_VALUE + 1, the value media3 uses for an unset
                // time.
                configuration = new SourceConfiguration(uri, null, drm, list, subtitles, -9223372036854775807L);
            }

            MediaItem mediaItem = new MediaItem("", new ExtractorsHolder(clipping), configuration,
                    new MetadataHolder(live), PlaybackParams.DEFAULT, options);

            ApiClient manager = playbackManager;
            if (manager != null) {
                VideoPlayer player = (VideoPlayer) manager.player;
                if (player != null) {
                    UriSchemeSet items = ArrayList2.toList(mediaItem);
                    player.ensureReady();
                    ArrayList sources = new ArrayList<>();
                    for (int index = 0; index < items.size; index = index + 1) {
                        // Each item becomes a source through the player's own mediaSourceFactory,
                        // not by URL text as in initPlayer, so that factory decides the source
                        // type here.
                        MediaSource mediaSource = player.mediaSourceFactory.createMediaSource((MediaItem) items.get(index));
                        sources.add(mediaSource);
                    }
                    // Replaces the whole playlist. The source that was playing is dropped, which
                    // is why prepare runs again next.
                    player.setMediaItems(sources);

                    // The player is read again from playbackManager before prepare and before
                    // seek, and each step is skipped when it is null.
                    VideoPlayer reloaded = (VideoPlayer) playbackManager.player;
                    if (reloaded != null) {
                        reloaded.prepare();
                    }
                    ApiClient current = playbackManager;
                    // Worked case: paused at 125000 ms, the reloaded item with its subtitle starts
                    // again at 125000 ms.
                    long position = pausedPosition;
                    InsetsListenerHolder seekable = (VideoPlayer) current.player;
                    if (seekable != null) {
                        seekable.seekTo(5, position);
                    }
                }
            }
        }
    }

    /**
     * Back is swallowed with a toast while backPressBlocked is true; otherwise the default
     * handling finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        if (backPressBlocked) {
            Toast.makeText(this, StringDecoder.decode(-44660453414924L), Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds the screen before any playback. It binds and checks every required view, sets window
     * flags, and sets up the view model, gestures, cast, ads, control listeners and
     * picture-in-picture. preferences must be set before handleIntent, which uses it for URL
     * substitution. The views must exist before initPlayer, which attaches the player to the
     * PlayerView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so it can itself become the content view; the root is cast to
        // RelativeLayout below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_player, null, false);

        int viewId = R.id.gesture_feedback_layout;
        // Each required view is looked up under the root. A missing one throws a
        // NullPointerException naming the resource, so a layout without it fails here at startup.
        LinearLayout feedbackLayout = (LinearLayout) ViewBinder.find(R.id.gesture_feedback_layout, inflate);
        if (feedbackLayout == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.gesture_icon;
        ImageView feedbackIcon = (ImageView) ViewBinder.find(R.id.gesture_icon, inflate);
        if (feedbackIcon == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.gesture_slider;
        Slider slider = (Slider) ViewBinder.find(R.id.gesture_slider, inflate);
        if (slider == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.gesture_value_text;
        TextView textView = (TextView) ViewBinder.find(R.id.gesture_value_text, inflate);
        if (textView == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        RelativeLayout layout = (RelativeLayout) inflate;

        viewId = R.id.player;
        PlayerView playerView = (PlayerView) ViewBinder.find(R.id.player, inflate);
        if (playerView == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.progress;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBinder.find(R.id.progress, inflate);
        if (progressIndicator == null) {
            String s = "Missing required view with ID: ";
            Resources resources = inflate.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        // The slot order set here defines playerViews for the whole class.
        FutureFactory views = new FutureFactory();
        views.first = feedbackLayout;
        views.second = feedbackIcon;
        views.third = slider;
        views.fourth = textView;
        views.fifth = playerView;
        views.sixth = progressIndicator;
        playerViews = views;
        setContentView(layout);

        int controlId = R.id.control;
        // The control views live inside the PlayerView's controller layout and are looked up from
        // the parent of R.id.control. If findViewById does not find R.id.control, getParent throws
        // a NullPointerException.
        View controlParent = (View) ((PlayerView) playerViews.fifth).findViewById(R.id.control).getParent();

        viewId = R.id.banner_ad;
        ImageView bannerAd = (ImageView) ViewBinder.find(R.id.banner_ad, controlParent);
        if (bannerAd == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.banner_ad_view;
        RelativeLayout bannerAdView = (RelativeLayout) ViewBinder.find(R.id.banner_ad_view, controlParent);
        if (bannerAdView == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        viewId = R.id.button_pill;
        LinearLayout buttonPill = (LinearLayout) ViewBinder.find(R.id.button_pill, controlParent);
        if (buttonPill == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(viewId));
            throw new NullPointerException(s);
        }

        // controlId still holds R.id.control from the lookup above, so the error message names the
        // right view.
        RelativeLayout control = (RelativeLayout) ViewBinder.find(R.id.control, controlParent);
        if (control == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exit;
        ImageButton exit = (ImageButton) ViewBinder.find(R.id.exit, controlParent);
        if (exit == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_audio_track;
        ImageButton audioTrack = (ImageButton) ViewBinder.find(R.id.exo_audio_track, controlParent);
        if (audioTrack == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_bottom_bar;
        LinearLayout bottomBar = (LinearLayout) ViewBinder.find(R.id.exo_bottom_bar, controlParent);
        if (bottomBar == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_duration;
        TextView duration = (TextView) ViewBinder.find(R.id.exo_duration, controlParent);
        if (duration == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_play_pause;
        ImageButton playPause = (ImageButton) ViewBinder.find(R.id.exo_play_pause, controlParent);
        if (playPause == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_playback_speed;
        ImageButton playbackSpeed = (ImageButton) ViewBinder.find(R.id.exo_playback_speed, controlParent);
        if (playbackSpeed == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_position;
        TextView position = (TextView) ViewBinder.find(R.id.exo_position, controlParent);
        if (position == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_progress;
        DefaultTimeBar progress = (DefaultTimeBar) ViewBinder.find(R.id.exo_progress, controlParent);
        if (progress == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.exo_subtitle;
        ImageButton subtitle = (ImageButton) ViewBinder.find(R.id.exo_subtitle, controlParent);
        if (subtitle == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.lock;
        ImageButton lock = (ImageButton) ViewBinder.find(R.id.lock, controlParent);
        if (lock == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.media_route_button;
        MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBinder.find(R.id.media_route_button, controlParent);
        if (mediaRouteButton == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.pip;
        ImageButton pip = (ImageButton) ViewBinder.find(R.id.pip, controlParent);
        if (pip == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.player_ffwd;
        ImageButton ffwd = (ImageButton) ViewBinder.find(R.id.player_ffwd, controlParent);
        if (ffwd == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.player_rew;
        ImageButton rew = (ImageButton) ViewBinder.find(R.id.player_rew, controlParent);
        if (rew == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.scale;
        ImageButton scale = (ImageButton) ViewBinder.find(R.id.scale, controlParent);
        if (scale == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.time_pill;
        LinearLayout timePill = (LinearLayout) ViewBinder.find(R.id.time_pill, controlParent);
        if (timePill == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.title;
        TextView title = (TextView) ViewBinder.find(R.id.title, controlParent);
        if (title == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.top_bar;
        LinearLayout topBar = (LinearLayout) ViewBinder.find(R.id.top_bar, controlParent);
        if (topBar == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.track;
        ImageButton track = (ImageButton) ViewBinder.find(R.id.track, controlParent);
        if (track == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.unlock;
        ImageButton unlock = (ImageButton) ViewBinder.find(R.id.unlock, controlParent);
        if (unlock == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        controlId = R.id.visible_sub;
        ImageButton visibleSub = (ImageButton) ViewBinder.find(R.id.visible_sub, controlParent);
        if (visibleSub == null) {
            String s = "Missing required view with ID: ";
            Resources resources = controlParent.getResources();
            s = s.concat(resources.getResourceName(controlId));
            throw new NullPointerException(s);
        }

        RelativeLayout controlLayer = (RelativeLayout) controlParent;

        // ControlViews receives these views by position. Other methods reach them through its
        // named fields, such as lock, scale, pip and title.
        controlViews = new ControlViews(bannerAd, bannerAdView, buttonPill, control, exit, duration, playPause, subtitle, lock, mediaRouteButton, pip, ffwd, rew, scale, timePill, title, topBar, track, unlock, visibleSub);

        Window window = getWindow();
        // Flag full screen
        window.addFlags(1024);

        // Hide the navigation bar
        View view = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        view.setSystemUiVisibility(flags);
        // 512 and 134217728 are the WindowManager.LayoutParams flags FLAG_LAYOUT_NO_LIMITS and
        // FLAG_TRANSLUCENT_NAVIGATION. They let the content extend under the system bars while the
        // navigation bar is hidden.
        window.addFlags(512);
        window.addFlags(134217728);

        // Keep the screen on
        window.addFlags(128);

        // Lifts every StrictMode check for the main thread, so disk and network calls made on it
        // are not flagged.
        android.os.StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        uiModeManager = (UiModeManager) getSystemService(UiModeManager.class);
        int modeType = uiModeManager.getCurrentModeType();
        // In television UI mode, the route and picture-in-picture buttons are hidden and
        // isTelevision is set, which also skips the cast block below.
        if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            ControlViews tvViews = controlViews;

            tvViews.mediaRoute.setVisibility(View.GONE);
            tvViews.pip.setVisibility(View.GONE);
            isTelevision = true;
        }

        // bundle is null on a first start, which leaves these fields at 0 and false.
        if (bundle != null) {
            savedSelection = bundle.getInt(StringDecoder.decode(-42517264734220L));
            savedPosition = bundle.getLong(StringDecoder.decode(-42573099309068L));
            isLocked = bundle.getBoolean(StringDecoder.decode(-42637523818508L));
        }

        ViewModelStore viewModelStore = new ViewModelStore(getViewModelStore());
        ViewModelFactories factories = new ViewModelFactories(getDefaultViewModelProviderFactory());
        ViewModelExtras extras = new ViewModelExtras(getDefaultViewModelCreationExtras());

        // Gets the WatchViewModel the way ViewModelProvider.get does. The key is the default-key
        // prefix plus the class's canonical name, so the same instance comes back after a
        // configuration change.
        ViewModelProvider provider = new ViewModelProvider(7, viewModelStore, factories, extras);
        ViewModelClass modelClass = Reflection.forClass(WatchViewModel.class);

        String canonicalName = modelClass.canonicalName();

        // A null canonical name means a local or anonymous class, which cannot be used as a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        String str1 = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        canonicalName = str1.concat(canonicalName);
        WatchViewModel viewModel = (WatchViewModel) provider.get(modelClass, canonicalName);

        watchViewModel = viewModel;
        // The activity shares the repository's Preferences. The last_time and last_name that
        // onDestroy writes through the view model are therefore what initPlayer reads on the next
        // start.
        Preferences viewModelPrefs = (Preferences) viewModel.repository.preferences;
        preferences = viewModelPrefs;
        GenericDispatcher gestureCallback = new GenericDispatcher(2, this);

        castListenerHolder = new PlayerGestureListener(this, gestureCallback);
        // The gesture detector is built on castListenerHolder, whose callback is a
        // GenericDispatcher bound to this activity.
        gestureDetector = new GestureDetector(this, castListenerHolder);
        ((PlayerView) playerViews.fifth).setOnTouchListener(new TouchHandler(1, this));
        ((PlayerView) playerViews.fifth).setControllerVisibilityListener(new ByteArrayPool(7, this));

        // The route button gets the cast context's merged route selector when both exist. It is
        // added to a shared list through a WeakReference, under the registry lock, so the list
        // does not keep the button alive.
        if (!isTelevision) {
            MediaRouteButton routeButton = controlViews.mediaRoute;

            ArrayList registered = ButtonRegistry.registeredButtons;

            CastUtils.checkMainThread();
            CastUtils.checkMainThread();

            // Apply routing properties.
            CastContext context = CastContext.getInstanceIfAvailable(this);
            if (context != null) {
                RouteSelector selector = context.getMergedSelector();
                if (selector != null) {
                    routeButton.setRouteSelector(selector);
                }
            }

            Object registryLock = ButtonRegistry.lock;

            synchronized (registryLock) {
                ButtonRegistry.buttons.add(new WeakReference(routeButton));
            }
            AnalyticsLogger.log(AnalyticsEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);

            // The context and session listener are set only when getSharedInstance succeeds. On
            // failure both stay null, and the listener steps in onPause, onResume and onDestroy
            // are skipped, while the holder itself is still stored.
            TaskHolder taskHolder = new TaskHolder(3, this);
            FutureFactory castManager = new FutureFactory();
            castManager.fifth = this;
            castManager.sixth = taskHolder;

            try {
                castManager.first = CastContext.getSharedInstance(this);
                castManager.third = new CastListener(castManager);
            } catch (Exception e) {
                Log.e("CastManager", "Play Services missing or Cast Context failed", e);
            }

            castHelper = castManager;
        }

        Preferences adPrefs = preferences;
        AdGate adGate = new AdGate(this);
        MessageReader messageReader = new MessageReader(12, adPrefs, adGate);

        LifecycleCoroutineScope adSource = LifecycleOwnerKt.getLifecycleScope(this);
        // Any value other than the exact text "true" calls adGate.proceed at once. "true" starts a
        // banner load from the "s_banner" preference in the lifecycle scope, reporting to
        // messageReader through the two AdCallback variants.
        String showBanner = adPrefs.getString("show_small_ads");

        if (!showBanner.equals("true")) {
            adGate.proceed();
        } else {
            Observable.subscribe(adSource, new VastHttpClient(),
                    ApiResponseDecoder.decode(adPrefs.getString("s_banner")),
                    new AdCallback(messageReader, 0), new AdCallback(messageReader, 1));
        }

        // Each control gets a ClickHandler bound to this activity with its own case number. The
        // eleven numbers 0 to 10 are each used once, and the number selects the action inside
        // ClickHandler.
        controlViews.lock.setOnClickListener(new ClickHandler(this, 4));
        controlViews.lock.setOnLongClickListener(new LongClickHandler(this, 1));
        controlViews.unlock.setOnClickListener(new ClickHandler(this, 7));
        controlViews.timeText.addTextChangedListener(new SearchHintWatcher(4, this));
        controlViews.subtitle.setOnClickListener(new ClickHandler(this, 8));
        controlViews.playPause.setOnClickListener(new ClickHandler(this, 9));
        controlViews.fastForward.setOnClickListener(new ClickHandler(this, 10));
        controlViews.rewind.setOnClickListener(new ClickHandler(this, 0));
        controlViews.controlLayer.setOnClickListener(new ClickHandler(this, 1));
        controlViews.scale.setOnClickListener(new ClickHandler(this, 2));
        controlViews.track.setOnClickListener(new ClickHandler(this, 3));
        controlViews.visibleSub.setOnClickListener(new ClickHandler(this, 5));

        // Picture-in-picture wiring happens only when supportsPip is true. The builder is created,
        // a first action with id 1 and request code 1 is added, and the pip button is given its
        // ClickHandler.
        if (supportsPip()) {
            pipParamsBuilder = PipParamsHelper.newBuilder();

            if (Build.VERSION.SDK_INT >= 26) {
                addPipAction(R.drawable.cast_ic_expanded_controller_play, 1, 1, StringDecoder.decode(-42740603033612L));
            }

            controlViews.pip.setOnClickListener(new ClickHandler(this, 6));
        }

        // handleIntent must run first, because initPlayer reads the videoUrl, licenseUrl, referer,
        // contentType and startPosition that it sets.
        handleIntent(getIntent());
        initPlayer();
        // The last play's position that initPlayer offers on resumePosition seeks the player.
        FlowKt.launchIn(FlowKt.onEach(watchViewModel.resumePosition, (resumeAt, continuation) -> {
            ((VideoPlayer) playbackManager.player).seekTo(5, resumeAt);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));

        // Off television, a OneBit activity is started over this one, with 9000 and the autoStart
        // flag as extras.
        int currentMode = uiModeManager.getCurrentModeType();
        if (currentMode != Configuration.UI_MODE_TYPE_TELEVISION) {
            Intent intent = new Intent(this, OneBit.class);
            intent.putExtra(StringDecoder.decode(-42762077870092L), 9000);
            intent.putExtra(StringDecoder.decode(-42783552706572L), autoStart);
            startActivity(intent);
        }

        // Update Color Player
        Preferences colorPrefs = preferences;
        ControlViews styled = controlViews;
        // Color index from preferences. Values 0 to 6 map to white, zero, one, two, three, four
        // and five; any other index leaves colorRes at 0, which falls back to white. For example,
        // index 3 gives R.color.two.
        int colorIndex = colorPrefs.getInt(StringDecoder.decode(-28610160629772L));
        int colorRes = 0;

        if (colorIndex == 0) {
            colorRes = R.color.white;
        } else if (colorIndex == 1) {
            colorRes = R.color.zero;
        } else if (colorIndex == 2) {
            colorRes = R.color.one;
        } else if (colorIndex == 3) {
            colorRes = R.color.two;
        } else if (colorIndex == 4) {
            colorRes = R.color.three;
        } else if (colorIndex == 5) {
            colorRes = R.color.four;
        } else if (colorIndex == 6) {
            colorRes = R.color.five;
        }

        if (colorRes == 0) {
            colorRes = R.color.white;
        }

        AppPermissions.applyStyle(this, styled.duration);
        AppPermissions.applyStyle(this, styled.timePill);
        AppPermissions.applyStyle(this, styled.buttonPill);
        AppPermissions.applyStyle(this, styled.controlLayer);

        // Only the fast-forward and exit icons get the chosen color, as a color filter.
        styled.fastForward.setColorFilter(getColor(colorRes));
        styled.exit.setColorFilter(getColor(colorRes));

        // If the top bar's background is a layer list, the background_layer drawable is mutated
        // before its tint is cleared. That keeps the change on this view rather than on state
        // shared with other users of the drawable.
        Drawable background = styled.topBar.getBackground();
        if (background instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) background;
            Drawable drawable = layers.findDrawableByLayerId(R.id.background_layer);
            if (drawable != null) {
                drawable.mutate().setTintList(null);
            }
        }
    }

    /**
     * Copies intent extras into fields and sets the title. String extras overwrite their field
     * only when present. Season, start position, content type and autoStart are always
     * overwritten, falling back to 0 or false. Runs from onCreate and onNewIntent and needs
     * preferences to be set already.
     */
    public final void handleIntent(Intent intent) {
        String appNameExtra = intent.getStringExtra(StringDecoder.decode(-42800732575756L));
        String urlExtra = intent.getStringExtra(StringDecoder.decode(-42826502379532L));
        String showNameExtra = intent.getStringExtra(StringDecoder.decode(-42843682248716L));
        String licenseExtra = intent.getStringExtra(StringDecoder.decode(-42869452052492L));
        String seriesExtra = intent.getStringExtra(StringDecoder.decode(-42886631921676L));
        String channelExtra = intent.getStringExtra(StringDecoder.decode(-42908106758156L));
        String coverExtra = intent.getStringExtra(StringDecoder.decode(-42933876561932L));
        String thumbnailExtra = intent.getStringExtra(StringDecoder.decode(-42951056431116L));
        String sourceTypeExtra = intent.getStringExtra(StringDecoder.decode(-42976826234892L));
        String subtitleTitleExtra = intent.getStringExtra(StringDecoder.decode(-43006891005964L));
        String subtitleLanguageExtra = intent.getStringExtra(StringDecoder.decode(-43032660809740L));
        String genreExtra = intent.getStringExtra(StringDecoder.decode(-43054135646220L));
        String categoryExtra = intent.getStringExtra(StringDecoder.decode(-43088495384588L));
        int episodeExtra = intent.getIntExtra(StringDecoder.decode(-43127150090252L), 0);
        seasonNumber = intent.getIntExtra(StringDecoder.decode(-43161509828620L), 0);

        startPosition = intent.getLongExtra(StringDecoder.decode(-43174394730508L), 0L);
        String refererExtra = intent.getStringExtra(StringDecoder.decode(-43195869566988L));
        contentType = intent.getIntExtra(StringDecoder.decode(-43213049436172L), 0);
        autoStart = intent.getBooleanExtra(StringDecoder.decode(-43234524272652L), false);

        if (appNameExtra != null) {
            appName = appNameExtra;
        }
        // The URL goes through six replacements in a fixed order, each applied to the previous
        // result, and only the final result is stored in videoUrl. The fourth pair takes both its
        // target and its replacement from preferences; the others use fixed targets.
        if (urlExtra != null) {
            // Substitute placeholders in the stream URL with stored values
            String target1 = StringDecoder.decode(-43251704141836L);
            String replacement1 = StringDecoder.decode(-43303243749388L);
            urlExtra = urlExtra.replace(target1, replacement1);

            String target2 = StringDecoder.decode(-43341898455052L);
            String replacement2 = preferences.getString(PrefKeys.URL_KEY);
            urlExtra = urlExtra.replace(target2, replacement2);

            String target3 = StringDecoder.decode(-43453567604748L);
            String replacement3 = preferences.getString(StringDecoder.decode(-43560941787148L));
            urlExtra = urlExtra.replace(target3, replacement3);

            String target4 = preferences.getString(StringDecoder.decode(-43586711590924L));
            String replacement4 = preferences.getString(StringDecoder.decode(-43629661263884L));
            urlExtra = urlExtra.replace(target4, replacement4);

            String target5 = StringDecoder.decode(-43676905904140L);
            String replacement5 = preferences.getString(StringDecoder.decode(-43758510282764L));
            urlExtra = urlExtra.replace(target5, replacement5);

            String target6 = StringDecoder.decode(-43784280086540L);
            String replacement6 = preferences.getString(StringDecoder.decode(-43865884465164L));
            videoUrl = urlExtra.replace(target6, replacement6);
        }
        if (channelExtra != null) {
            channelName = channelExtra;
        }
        if (coverExtra != null) {
            coverUrl = coverExtra;
        }
        if (thumbnailExtra != null) {
            thumbnailUrl = thumbnailExtra;
        }
        if (seriesExtra != null) {
            seriesTitle = seriesExtra;
        }
        if (genreExtra != null) {
            genre = genreExtra;
        }
        if (categoryExtra != null) {
            category = categoryExtra;
        }
        // Subtitle title and language are taken only together with a show name. They then
        // overwrite their fields even when their own extras are absent.
        if (showNameExtra != null) {
            showName = showNameExtra;
            subtitleTitle = subtitleTitleExtra;
            subtitleLanguage = subtitleLanguageExtra;
        }

        if (licenseExtra != null) {
            licenseUrl = licenseExtra;
        }

        // With a source-type extra, one type gives show name, separator and series title. Any
        // other type gives the show-name extra, a prefix, the type, an infix and the episode
        // number, so episode 3 ends the title with 3.
        if (sourceTypeExtra != null) {
            sourceType = sourceTypeExtra;
            // episodeIndex changes only here, so without a source-type extra it keeps its previous
            // value.
            episodeIndex = episodeExtra;

            StringBuilder displayBuilder;
            if (sourceType.equals(StringDecoder.decode(-37436318423052L))) {
                String separator = StringDecoder.decode(-43900244203532L);
                displayBuilder = new StringBuilder();
                displayBuilder.append(showName);
                displayBuilder.append(separator);
                displayBuilder.append(seriesTitle);
            } else {
                String prefix = StringDecoder.decode(-43908834138124L);
                String type = sourceType;
                String infix = StringDecoder.decode(-43921719040012L);
                displayBuilder = StringUtils.newBuilder(showNameExtra);
                displayBuilder.append(prefix);
                displayBuilder.append(type);
                displayBuilder.append(infix);
                displayBuilder.append(episodeIndex);
            }
            displayTitle = displayBuilder.toString();
        } else if (contentType == 0) {
            String separator = StringDecoder.decode(-43938898909196L);
            displayTitle = showName + separator + seriesTitle;
        } else {
            displayTitle = showName;
        }

        if (refererExtra != null) {
            referer = refererExtra;
        }

        // The title view always shows the result, even when it was built from field values left
        // from an earlier intent.
        controlViews.title.setText(displayTitle);
    }

    /**
     * Builds a fresh player for videoUrl. It resets any previous player, sets headers and the user
     * agent, configures buffering, picks a source type from the URL text, starts playback,
     * attaches the player to the PlayerView and may offer a cached resume position.
     * playbackManager is created on the first call only and reused by later calls.
     */
    public final void initPlayer() {
        if (playbackManager == null) {
            playbackManager = new ApiClient(this, new SwitchingDispatcher(4, this));
        }

        String agentName = appName;
        // When the package lookup throws, the version part of the user agent is "?".
        String version = "?";
        try {
            String packageName = getPackageName();
            version = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String release = Build.VERSION.RELEASE;
        // The user agent reads appName/versionName (Linux;Android release) followed by a fixed
        // media suffix.
        String userAgent = StringUtils.appendAndBuild(new StringBuilder().append(agentName).append("/").append(version)
                .append(" (Linux;Android "), release, ") AndroidXMedia3/1.10.1");
        ApiClient manager = playbackManager;

        String playUrl = videoUrl,
                drmLicenseUrl = licenseUrl,
                refererUrl = referer;
        int type = contentType;
        // Worked case for the seek further down: startPos 600000 seeks to 540000, one minute
        // earlier.
        long startPos = startPosition;
        VideoPlayer oldPlayer = (VideoPlayer) manager.player;
        // Any previous player is reset before the new one replaces it in manager.player.
        if (oldPlayer != null) {
            oldPlayer.reset();
        }
        Bucket bucket = new Bucket();
        BucketWrapper config = new BucketWrapper(bucket);
        PlayerListener renderers = new PlayerListener((Player) manager.host);
        renderers.retryCount = 2;
        HashMap<String, String> headers = new HashMap<>();
        // A Referer header is added only for a non-empty referer; otherwise no headers are sent.
        if (refererUrl != null && !refererUrl.isEmpty()) {
            headers.put("Referer", refererUrl);
        }
        BandwidthSettings settings = new BandwidthSettings(0);

        settings.enabled = true;
        ReaderOptions options = (ReaderOptions) settings.options;

        // The header set is replaced as a whole under the options' lock: the cookie is cleared,
        // the old headers removed and the new ones added.
        synchronized (options) {
            options.cookie = null;
            ((HashMap) options.headers).clear();
            ((HashMap) options.headers).putAll(headers);
        }
        settings.userAgent = userAgent;
        DataSourceFactory dataSourceFactory = new DataSourceFactory((Player) manager.host, settings);
        HashMap targetBuffers = new HashMap();
        // Target buffer of 144179200 bytes, which is 137.5 × 1048576, or 137.5 MiB.
        targetBuffers.put(Listener.DEFAULT.TARGET_BUFFER_BYTES, 144179200);

        Checks.check(!false);
        // The values checked satisfy 0 ≤ 2500 ≤ 32000, 0 ≤ 5000 ≤ 32000 and 32000 ≤ 131072. They
        // match the load control below: 32000 ms minimum buffer, 131072 ms maximum, 2500 ms before
        // playback starts and 5000 ms after a rebuffer.
        BufferLoadControl.checkBufferRange(2500, 0, "bufferForPlaybackMs", "0");

        BufferLoadControl.checkBufferRange(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.checkBufferRange(32000, 2500, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.checkBufferRange(32000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.checkBufferRange(131072, 32000, "maxBufferMs", "minBufferMs");
        Checks.check(!false);
        Allocator allocator = new Allocator();

        BufferLoadControl loadControl = new BufferLoadControl(allocator, 32000, 32000, 131072, 131072, 2500, 2500, 5000, 5000, -1, false, targetBuffers);
        PlayerBuilder builder = new PlayerBuilder((Player) manager.host);
        builder.setMediaSourceFactory(new MediaSourceFactory(dataSourceFactory));

        builder.addListener(renderers);
        // The renderers config can only be set before build; this check fails on a builder that
        // was already built.
        Checks.check(!builder.built);
        builder.renderersConfig = new RenderersConfig(1, loadControl);
        VideoPlayer newPlayer = builder.build();

        manager.player = newPlayer;
        newPlayer.setConfig(config);
        VideoPlayer configured = (VideoPlayer) manager.player;
        TrackSelector videoSelector = configured.videoTrackSelector;

        TrackSelector audioSelector = configured.audioTrackSelector;
        configured.ensureReady();

        // Each track selector is switched on only while its prepared flag is false, and the flag
        // is set first so the step runs once.
        if (!audioSelector.prepared) {
            audioSelector.prepared = true;
            audioSelector.apply(true, audioSelector.enabled);
        }
        if (!videoSelector.prepared) {
            videoSelector.prepared = true;
            videoSelector.update(true, videoSelector.enabled);
        }
        VideoPlayer controlled = (VideoPlayer) manager.player;
        controlled.ensureReady();
        if (!controlled.initialized) {
            controlled.controller.setEnabled(true);
        }

        VideoPlayer sourcePlayer = (VideoPlayer) manager.player;
        PlaybackMode mode = PlaybackMode.DEFAULT;
        sourcePlayer.prepareSource();

        // With a null or empty URL no source is set. The player stays idle but still gets the
        // event listener and is attached to the view.
        if (playUrl != null && !playUrl.isEmpty()) {
            MediaSource source;

            if (!(playUrl.contains("m3u8") || playUrl.contains("/hls/") || playUrl.contains(".ts"))) {
                if (playUrl.contains("rtmp") || playUrl.contains("rtsp")) {
                    RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                    MediaItem rtspItem = MediaItem.fromUri(playUrl);

                    source = rtspFactory.createMediaSource(rtspItem);
                } else if (playUrl.contains(".mpd") || playUrl.contains("/dash/")) {
                    // DASH gets DRM only with a non-empty license URL. The scheme UUID is fixed,
                    // and the item's MIME type is set to application/dash+xml.
                    if (drmLicenseUrl != null && !drmLicenseUrl.isEmpty()) {
                        // DASH with a DRM license server.
                        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
                        ExtractorFactory clipping = new ExtractorFactory();
                        new DrmRequest();
                        List list = Collections.EMPTY_LIST;
                        UriSchemeSet subtitles = UriSchemeSet.EMPTY;
                        DrmSessionProvider live = new DrmSessionProvider();
                        SourceOptions sourceOptions = SourceOptions.DEFAULT;

                        Uri uri = Uri.parse(playUrl);
                        UUID scheme = DrmSchemeIds.UUID_THIRD;

                        DrmRequest request = new DrmRequest();

                        request.uuid = scheme;
                        request.licenseUri = Uri.parse(drmLicenseUrl);
                        DrmRequest drmRequest = new DrmConfiguration(request).build();

                        // Same rule as in onActivityResult; the request built above sets both the
                        // license URI and the UUID.
                        Checks.check(((Uri) drmRequest.licenseUri == null) || ((UUID) drmRequest.uuid != null));
                        SourceConfiguration configuration = null;
                        if (uri != null) {
                            DrmConfiguration drm = null;
                            if ((UUID) drmRequest.uuid != null) {
                                drm = new DrmConfiguration(drmRequest);
                            }
                            configuration = new SourceConfiguration(uri, "application/dash+xml", drm, list, subtitles, -9223372036854775807L);
                        }
                        MediaItem dashItem = new MediaItem("", new ExtractorsHolder(clipping), configuration, new MetadataHolder(live), PlaybackParams.DEFAULT, sourceOptions);

                        source = dashFactory.createMediaSource(dashItem);
                    } else {
                        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
                        MediaItem dashItem = MediaItem.fromUri(playUrl);

                        source = dashFactory.createMediaSource(dashItem);
                    }
                } else {
                    ExtractorsConfig extractors = new ExtractorsConfig();

                    ByteArrayPool extractorFactory = new ByteArrayPool(8, extractors);
                    DrmSessionFactory drmFactory = new DrmSessionFactory(15);
                    ByteArrayBuffer errorPolicy = new ByteArrayBuffer(8);

                    MediaItem progressiveItem = MediaItem.fromUri(playUrl);

                    progressiveItem.localConfiguration.getClass();
                    int checkIntervalBytes = 1048576;
                    // checkIntervalBytes is 1048576, which is 1 MiB.
                    source = new ProgressiveMediaSource(progressiveItem, dataSourceFactory, extractorFactory, drmFactory.createDrm(progressiveItem), errorPolicy, checkIntervalBytes, null);
                }
            } else {
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                MediaItem hlsItem = MediaItem.fromUri(playUrl);
                source = hlsFactory.createMediaSource(hlsItem);

                // For HLS with contentType 1, the player also gets setStreamType(2).
                if (type == 1) {
                    ((VideoPlayer) manager.player).setStreamType(2);
                }
            }

            VideoPlayer target = (VideoPlayer) manager.player;
            target.ensureReady();
            List list = Collections.singletonList(source);
            target.ensureReady();
            // The single source replaces the playlist. Playback then prepares and starts as soon
            // as it is ready.
            target.setMediaItems(list);

            ((VideoPlayer) manager.player).prepare();
            ((VideoPlayer) manager.player).setPlayWhenReady(true);
        }

        VideoPlayer eventsPlayer = (VideoPlayer) manager.player;
        PlayerEventListener eventListener = new StoreListener(0, manager);
        // The StoreListener bound to playbackManager receives the player's events. It is added
        // even when no source was set.
        eventsPlayer.events.addListener(eventListener);

        // Apply the intent resume parameter, and then run playback.
        if (startPos > 0) {
            ((VideoPlayer) manager.player).seekTo(5, startPos - 60000L);
            ((VideoPlayer) manager.player).setPlayWhenReady(true);
        }

        ((PlayerView) (playerViews.fifth)).setPlayer((VideoPlayer) playbackManager.player);
        WatchViewModel viewModel = watchViewModel;

        String currentTitle = displayTitle;
        long initialTime = startPosition;
        int resumeFlag = contentType;
        Repository repository = viewModel.repository;

        // The cached position is used only when the intent gave no start position and contentType
        // is not 1. It also needs the stored last_name to equal displayTitle and the stored last_time
        // to be above 0. It is emitted on resumePosition instead of being sought here.
        if (initialTime <= 0 && resumeFlag != 1) {
            // last_name and last_time are the keys onDestroy writes, so only the title played last
            // can resume from here.
            String cachedTitle = ((Preferences) repository.preferences).getString("last_name");
            long cachedTime = ((Preferences) repository.preferences).prefs.getLong("last_time", 0L);

            if (currentTitle != null && currentTitle.equals(cachedTitle) && cachedTime > 0) {
                // tryEmit is the non-suspending emit, so initPlayer never waits for the collector
                // that onCreate launches after this call returns.
                viewModel.resumePosition.tryEmit(cachedTime);
            }
        }
    }

    /**
     * Shows iconRes on the scale button, applies resizeMode to the PlayerView, then advances
     * scaleMode. The wrap tests the current field, not mode: from scaleMode 4 it becomes 0
     * whatever mode is, and otherwise it becomes mode + 1, so mode 2 gives 3.
     */
    public final void cycleScaleMode(int mode, int iconRes, int resizeMode) {
        ImageButton imageButton = controlViews.scale;

        imageButton.setImageResource(iconRes);
        PlayerView playerView = (PlayerView) playerViews.fifth;
        playerView.setResizeMode(resizeMode);

        if (scaleMode == 4) {
            scaleMode = 0;
        } else {
            scaleMode = mode + 1;
        }
    }

    /**
     * Saves progress before releasing the player. A positive position is stored as last_time, with
     * the display title as last_name, for initPlayer's resume. Unless contentType is 1, a
     * WatchList entry is queued on the repository's executor. Cast listeners and references are
     * cleared last.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        ApiClient manager = playbackManager;
        if (manager != null) {
            WatchViewModel viewModel = watchViewModel;
            // The position is read again for the watch-list entry; both reads come before release.
            long pos = manager.getPosition();

            String name = displayTitle;
            if (pos > 0) {
                Preferences prefs = (Preferences) viewModel.repository.preferences;
                prefs.getClass();
                // apply writes in the background, so destroying does not wait for the disk write.
                prefs.prefs.edit().putLong("last_time", pos).apply();
                prefs.putString("last_name", name);
            } else {
                viewModel.getClass();
            }

            if (contentType != 1) {
                long position = playbackManager.getPosition();
                WatchList entry = new WatchList(seasonNumber, showName, seriesTitle,
                        sourceType, channelName, thumbnailUrl, coverUrl, position,
                        episodeIndex, subtitleTitle, subtitleLanguage, genre, category);

                WatchViewModel listViewModel = watchViewModel;
                String entryName = showName;
                String entryType = sourceType;
                listViewModel.getClass();

                long time = entry.getTime();
                // An entry whose time is 0 or less is not queued.
                if (time > 0) {
                    Repository repository = listViewModel.repository;
                    ((ExecutorService) repository.executor).execute(new WatchTask(repository, entryName, entryType, entry, 5));
                }
            }

            playbackManager.release();
        }

        FutureFactory castManager = castHelper;
        if (castManager != null) {
            CastSession session = (CastSession) castManager.second;
            if (session != null) {
                CastUtils.checkMainThread();
                // The remote-client listener is removed only when both the session's client and
                // the stored listener exist. The slot is then nulled so the listener is not
                // removed twice.
                if (session.remoteClient != null && (ReleasableRef) castManager.fourth != null) {
                    session = (CastSession) castManager.second;
                    CastUtils.checkMainThread();
                    session.remoteClient.removeListener((ReleasableRef) castManager.fourth);
                    castManager.fourth = null;
                }
            }

            // With the context, session and listener slots cleared, later cast steps on this
            // holder find nothing to act on.
            castManager.first = null;
            castManager.second = null;
            castManager.third = null;
        }
    }

    /**
     * A new stream replaces the current one: the old player is released, then handleIntent and
     * initPlayer run as in onCreate. Absent extras keep their previous field values, so the new
     * title and headers can mix old and new data.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ApiClient manager = playbackManager;
        if (manager != null) {
            manager.release();
        }
        handleIntent(intent);
        initPlayer();
    }

    /**
     * Pauses playback unless the activity is in picture-in-picture on a device that supports it.
     * It also detaches the cast session listener that onResume adds back, and records
     * pausedPosition for onActivityResult.
     */
    @Override
    public final void onPause() {
        super.onPause();

        boolean flag = false;

        if (Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-43947488843788L))) {
                flag = true;
            }
        }

        // In picture-in-picture the video keeps playing in the small window. In every other case
        // playWhenReady is turned off.
        if (!flag || !isInPictureInPictureMode()) {
            ApiClient manager = playbackManager;
            if (manager != null) {
                VideoPlayer player = (VideoPlayer) manager.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }
        }

        FutureFactory castManager = castHelper;

        if (castManager != null) {
            CastContext context = (CastContext) castManager.first;
            if (context != null && (CastListener) castManager.third != null) {
                CastUtils.checkMainThread();
                context.sessionManager.removeSessionManagerListener((CastListener) castManager.third);
            }
        }

        ApiClient manager = playbackManager;

        if (manager != null) {
            pausedPosition = manager.getPosition();
        }
    }

    /**
     * Entering picture-in-picture registers pipReceiver for the action that addPipAction's
     * broadcasts carry. On API 33 and later it is registered as not exported, so other apps cannot
     * send to it. Leaving releases the player when onStop already ran, then unregisters the
     * receiver.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean enter, Configuration configuration) {
        super.onPictureInPictureModeChanged(enter, configuration);
        if (enter) {
            ReceiverCallback receiver = new ReceiverCallback(5, this);
            pipReceiver = receiver;

            if (Build.VERSION.SDK_INT >= 33) {
                IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(-44102107666444L));
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                return;
            }
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(-44102107666444L));
            registerReceiver(receiver, intentFilter);
            return;
        }

        if (stopped) {
            ApiClient manager = playbackManager;
            if (manager != null) {
                manager.release();
            }
        }

        ReceiverCallback receiver = pipReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            pipReceiver = null;
        }
    }

    /**
     * Reattaches what onPause detached. The cast session listener is added again, and an already
     * connected session is passed to attachSession with false. stopped is cleared first.
     */
    @Override
    public final void onResume() {
        stopped = false;

        FutureFactory castManager = castHelper;
        if (castManager != null) {
            CastContext context = (CastContext) castManager.first;
            if (context != null && (CastListener) castManager.third != null) {
                CastUtils.checkMainThread();

                context.sessionManager.addSessionManagerListener((CastListener) castManager.third);

                CastContext sameContext = (CastContext) castManager.first;
                CastUtils.checkMainThread();

                CastSession session = sameContext.sessionManager.getCurrentCastSession();
                if (session != null && session.isConnected()) {
                    castManager.attachSession(session, false);
                }
            }
        }

        super.onResume();
    }

    /**
     * Stores savedSelection, savedPosition and isLocked, the same three fields that onCreate fills
     * from a restored bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        String selectionKey = StringDecoder.decode(-44218071783436L);
        bundle.putInt(selectionKey, savedSelection);
        String positionKey = StringDecoder.decode(-44273906358284L);
        bundle.putLong(positionKey, savedPosition);
        String lockedKey = StringDecoder.decode(-44338330867724L);
        bundle.putBoolean(lockedKey, isLocked);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Marks stopped, so that closing picture-in-picture afterwards releases the player.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * The broadcast carries id as an extra and uses the action that pipReceiver is registered for,
     * so tapping the action reaches that receiver while picture-in-picture is active.
     */
    public final void addPipAction(int icon, int id, int intentCode, String title) {
        ArrayList<RemoteAction> arrayList = new ArrayList<>();

        // PendingIntents need FLAG_IMMUTABLE or FLAG_MUTABLE from API 31. intentCode is the request
        // code that tells separate PendingIntents apart. Each call replaces the whole action list
        // with this one action.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, intentCode, new Intent(StringDecoder.decode(-44102107666444L)).putExtra(StringDecoder.decode(-44162237208588L), id), PendingIntent.FLAG_IMMUTABLE);
        Icon createWithResource = Icon.createWithResource(this, icon);
        RemoteAction remoteAction = new RemoteAction(createWithResource, title, title, broadcast);

        arrayList.add(remoteAction);
        // setActions replaces the builder's actions, and setPictureInPictureParams hands the
        // rebuilt params to the system.
        BitmapConfigs.forBuilder(pipParamsBuilder).setActions(arrayList);
        PictureInPictureParams build = BitmapConfigs.forBuilder(pipParamsBuilder).build();

        setPictureInPictureParams(build);
    }

    /**
     * Enters picture-in-picture if the activity is not finishing or destroyed. The controller is
     * hidden and kept from auto-showing. When the video format is known, a SurfaceView's buffer is
     * fixed to the video width and height before the switch. Any exception is caught and ignored,
     * and the steps that already ran stay in effect.
     */
    public static void enterPipMode(Player player) {
        try {
            if (!player.isFinishing() && !player.isDestroyed()) {
                PlayerView playerView = (PlayerView) player.playerViews.fifth;

                playerView.setControllerAutoShow(false);
                SettingsHost controller = playerView.controller;
                if (controller != null) {
                    controller.hide();
                }

                ApiClient manager = player.playbackManager;
                if (manager != null) {
                    VideoPlayer videoPlayer = (VideoPlayer) manager.player;
                    if (videoPlayer != null) {
                        videoPlayer.ensureReady();

                        MediaFormat format = videoPlayer.videoFormat;
                        if (format != null) {
                            View videoSurfaceView = ((PlayerView) player.playerViews.fifth).getVideoSurfaceView();

                            if (videoSurfaceView instanceof SurfaceView) {
                                ((SurfaceView) videoSurfaceView).getHolder().setFixedSize(format.width, format.height);
                            }
                        }

                        // Entered only with a non-null player and when supportsPip is true, using
                        // pipParamsBuilder, which onCreate created under the same condition.
                        if (player.supportsPip()) {
                            player.enterPictureInPictureMode(((PictureInPictureParams.Builder) player.pipParamsBuilder).build());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    // The play/pause action of the picture-in-picture window.
    public final boolean hasPlayPauseButton() {
        // True exactly when picture-in-picture is supported.
        return supportsPip();
    }

    /**
     * Goes through addPipAction, so the new icon and title replace the previous action list.
     */
    public final void updatePlayPauseButton(int icon, int id, int intentCode, String title) {
        addPipAction(icon, id, intentCode, title);
    }

    /**
     * True only on API 26 or later when the device has the system feature named by the
     * StringDecoder string. onCreate, enterPipMode and hasPlayPauseButton gate on it, and onPause
     * repeats the same test inline.
     */
    public final boolean supportsPip() {
        boolean supportsPip = false;
        if (Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(-43947488843788L))) {
                supportsPip = true;
            }
        }
        return supportsPip;
    }
}
