/*
 * Runs the full-screen cast controller. onCreate reads styled attributes into icon, color and text
 * fields, then binds each layout view to a binder on a CastUiController, which drives it from the
 * cast session: the artwork, the spinner, the seek bar, the time texts, the live indicator, the
 * tooltip and five buttons. onResume registers a session-manager listener and, while the current
 * session is connected or still connecting, a per-session listener; if neither holds, it finishes
 * the activity, and onPause removes both listeners. Ad state is drawn by updateAdView, which blurs
 * the artwork as a backdrop, loads the ad image and calls updateAdCountdown. The countdown timer
 * is shared with onDestroy and is cancelled through the adTimerRunning flag. Media state is read
 * through getRemoteMediaClient, which returns null unless the session is connected.
 */
package com.app.bluesun.casty;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.bluesun.R;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import unnamed.AdBreakInfo;
import unnamed.AdSkipListener;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import androidx.appcompat.app.ActionBar;
import unnamed.BaseCastActivity;
import unnamed.BinderCodes;
import unnamed.BinderProxyBase;
import unnamed.ButtonClickListener;
import unnamed.CaptionBinder;
import unnamed.CastContext;
import unnamed.CastControlsHelper;
import unnamed.CastExpandedStyleable;
import unnamed.CastLogger;
import unnamed.CastSeekBarController;
import unnamed.CastSession;
import unnamed.CastUiController;
import unnamed.CastUtils;
import unnamed.ControllerEvents;
import unnamed.ControlsRefreshTask;
import unnamed.DatabaseHolder;
import unnamed.DimensionsParcelable;
import unnamed.FlagFactory;
import unnamed.IconLoader;
import unnamed.ImageBinder;
import unnamed.LiveIndicatorBinder;
import unnamed.Logs;
import unnamed.MediaMetadata;
import unnamed.MediaRouteHelper;
import unnamed.MediaStatusInfo;
import unnamed.MetadataUtils;
import unnamed.ProgressBinder;
import unnamed.ReleaseTarget;
import unnamed.SessionConnection;
import unnamed.SessionConnectionProxy;
import unnamed.SessionListener;
import unnamed.SessionManager;
import unnamed.SkipBinder;
import unnamed.TaskHolder;
import unnamed.TimeTextBinder;
import unnamed.TooltipBinder;

/**
 * Most fields are written once in onCreate from the theme or the layout; only the listener, timer
 * and flag fields change later, in the lifecycle and ad methods.
 */
public class ExpandedControlsActivity extends BaseCastActivity {

    /**
     * Created at the end of onCreate with a FlagFactory callback and used by updateAdView to load
     * ad images; onDestroy clears it and detaches the callback.
     */
    public DatabaseHolder imageLoader;

    /**
     * Taken from the shared CastContext in onCreate; every lookup of the current session in this
     * class goes through it.
     */
    public SessionManager sessionManager;
    /**
     * Non-null only between an onResume that found the session connected or connecting and the
     * next onPause, which removes it from the session's listener list and nulls it.
     */
    public SessionListener sessionListener;
    /**
     * Holds every view-to-binder binding made in onCreate and setupButton; onDestroy resets it,
     * clears the bindings and unregisters it from its session manager.
     */
    public CastUiController uiController;

    /**
     * Tint for the loading spinner; 0 means the attribute was absent and the drawable keeps its
     * own colors.
     */
    public int progressColor;
    public int adLabelBackgroundColor;
    public int adLabelColor;
    public int adInProgressColor;

    /**
     * Fallback ad image URI, used when the current ad break has no click URL; it stays null when
     * the style gives no string resource.
     */
    public String defaultAdUrl;

    /**
     * Text appearance, text and color resources for the ad label and the in-progress label, read
     * from the expanded-controller style.
     */
    public int adLabelTextAppearance;
    public int adInProgressTextResId;
    public int adInProgressTextAppearance;

    /**
     * Drawable resource IDs from the style, each 0 if the attribute is absent; setupButton passes
     * them to IconLoader.getTintedDrawable with controlIconStyle.
     */
    public int playIconRes;
    public int pauseIconRes;
    public int stopIconRes;
    public int rewind30IconRes;
    public int forward30IconRes;
    public int muteIconStyle;
    public int closedCaptionIconStyle;
    /**
     * The theme's selectableItemBackgroundBorderless, set as the background of every button that
     * setupButton configures.
     */
    public int borderlessBackgroundRes;
    public int skipPreviousIconRes;
    public int skipNextIconRes;

    public int controlIconStyle;
    /**
     * Button-type IDs for the four configurable slots, in slot order; onCreate guarantees exactly
     * four entries.
     */
    public int[] buttonTypes;

    public TextView statusText;
    public ImageView backgroundImageView;
    public ImageView blurredBackgroundImageView;
    public ImageView adImageView;

    public View adContainer;
    public TextView skipAdText;
    public View adBackgroundView;
    public TextView adLabel;
    public TextView adInProgressLabel;
    public TextView skipAdButton;
    public CastSeekBar castSeekBar;

    /**
     * The four configurable slot views; the fixed play/pause toggle is not among them.
     */
    public final ImageView[] buttonViews = new ImageView[4];

    /**
     * Added to sessionManager in onResume and removed in onPause, so each registration is paired
     * with a removal.
     */
    public final TaskHolder castStateListener = new TaskHolder(24, this);

    /**
     * Only valid to cancel while adTimerRunning is true. Each path that cancels it also clears the
     * flag, and a new Timer is built each time the countdown starts, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    public Timer adSkipTimer;

    public boolean adTimerRunning;
    /**
     * Set in onResume when there is no remote media client or it is inactive; while true,
     * updateAdCountdown does nothing.
     */
    public boolean noMediaLoaded;

    /**
     * Assigned as uiController's listener in onCreate and detached in onDestroy.
     */
    public final ControllerEvents controllerListener = new ControllerEvents(this);

    @Override
    public final
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CastContext sharedInstance = CastContext.getSharedInstance(this);
        CastUtils.assertMainThread();
        this.sessionManager = sharedInstance.sessionManager;
        // finish() does not return from onCreate, so the views below are still built and bound
        // even when there is no session.
        if (this.sessionManager.getCurrentSession() == null) {
            finish();
        }
        this.uiController = new CastUiController(this);
        CastUtils.assertMainThread();
        this.uiController.listener = this.controllerListener;
        this.setContentView(R.layout.cast_expanded_controller_activity);
        // A one-attribute array, so the borderless background is read at index 0, with 0 if the
        // theme lacks it.
        int[] array = new int[]{R.attr.selectableItemBackgroundBorderless};
        final TypedArray obtainStyledAttributes = this.obtainStyledAttributes(array);
        this.borderlessBackgroundRes = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Attributes come from the theme's castExpandedControllerStyle, falling back to the
        // CastExpandedController style. The integer indices are positions in
        // CAST_EXPANDED_CONTROLLER, and each read yields 0 when the attribute is absent.
        final TypedArray obtainStyledAttributes2 = this.obtainStyledAttributes(null, CastExpandedStyleable.CAST_EXPANDED_CONTROLLER, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        this.controlIconStyle = obtainStyledAttributes2.getResourceId(7, 0);
        this.playIconRes = obtainStyledAttributes2.getResourceId(16, 0);
        this.pauseIconRes = obtainStyledAttributes2.getResourceId(15, 0);
        this.stopIconRes = obtainStyledAttributes2.getResourceId(26, 0);
        this.skipPreviousIconRes = obtainStyledAttributes2.getResourceId(25, 0);
        this.skipNextIconRes = obtainStyledAttributes2.getResourceId(24, 0);
        this.rewind30IconRes = obtainStyledAttributes2.getResourceId(17, 0);
        this.forward30IconRes = obtainStyledAttributes2.getResourceId(12, 0);
        this.muteIconStyle = obtainStyledAttributes2.getResourceId(14, 0);
        this.closedCaptionIconStyle = obtainStyledAttributes2.getResourceId(8, 0);
        final int resourceId = obtainStyledAttributes2.getResourceId(9, 0);
        // A configured button array must hold four entries, one per slot, so buttonTypes[0] to
        // buttonTypes[3] below exist. Without one, all four slots get the empty type and
        // setupButton hides them.
        if (resourceId != 0) {
            final TypedArray obtainTypedArray = this.getResources().obtainTypedArray(resourceId);
            CastUtils.checkCondition(obtainTypedArray.length() == 4);
            this.buttonTypes = new int[obtainTypedArray.length()];
            for (int i = 0; i < obtainTypedArray.length(); ++i) {
                this.buttonTypes[i] = obtainTypedArray.getResourceId(i, 0);
            }
            obtainTypedArray.recycle();
        }
        else {
            this.buttonTypes = new int[]{R.id.cast_button_type_empty, R.id.cast_button_type_empty, R.id.cast_button_type_empty, R.id.cast_button_type_empty};
        }
        // A default of 0 leaves the spinner untinted; see the check before setColorFilter.
        this.progressColor = obtainStyledAttributes2.getColor(11, 0);
        final int resourceId2 = obtainStyledAttributes2.getResourceId(4, 0);
        this.adLabelBackgroundColor = this.getResources().getColor(resourceId2);
        final int resourceId3 = obtainStyledAttributes2.getResourceId(3, 0);
        this.adInProgressColor = this.getResources().getColor(resourceId3);
        final int resourceId4 = obtainStyledAttributes2.getResourceId(6, 0);
        this.adLabelColor = this.getResources().getColor(resourceId4);
        this.adLabelTextAppearance = obtainStyledAttributes2.getResourceId(5, 0);
        this.adInProgressTextAppearance = obtainStyledAttributes2.getResourceId(1, 0);
        this.adInProgressTextResId = obtainStyledAttributes2.getResourceId(2, 0);
        // The fallback ad URL is only looked up when the style names a string resource, leaving
        // defaultAdUrl null otherwise.
        final int resourceId5 = obtainStyledAttributes2.getResourceId(10, 0);
        if (resourceId5 != 0) {
            this.defaultAdUrl = this.getApplicationContext().getResources().getString(resourceId5);
        }
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        obtainStyledAttributes2.recycle();
        final View viewById = this.findViewById(R.id.expanded_controller_layout);
        final CastUiController uiController = this.uiController;
        this.backgroundImageView = (ImageView)viewById.findViewById(R.id.background_image_view);
        this.blurredBackgroundImageView = (ImageView)viewById.findViewById(R.id.blurred_background_image_view);
        final View viewById2 = viewById.findViewById(R.id.background_place_holder_image_view);
        // The screen size in pixels is wrapped in a DimensionsParcelable and given to the artwork
        // binder, with the placeholder view and a new CastControlsHelper.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final ImageView backgroundImageView = this.backgroundImageView;
        final DimensionsParcelable dimensionsParcelable = new DimensionsParcelable(4, displayMetrics.widthPixels, displayMetrics.heightPixels);
        final CastControlsHelper controlsHelper = new CastControlsHelper(this);
        uiController.getClass();
        final CastControlsHelper controlsHelper2 = uiController.controlsHelper;
        CastUtils.assertMainThread();
        uiController.bind(backgroundImageView, new ImageBinder(backgroundImageView, uiController.activity, dimensionsParcelable, 0, viewById2, controlsHelper));
        this.statusText = (TextView)viewById.findViewById(R.id.status_text);
        final ProgressBar progressBar = (ProgressBar)viewById.findViewById(R.id.loading_indicator);
        final Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN replaces the spinner's colors with progressColor while keeping its shape.
        if (this.progressColor != 0) {
            indeterminateDrawable.setColorFilter(this.progressColor, PorterDuff.Mode.SRC_IN);
        }
        CastUtils.assertMainThread();
        uiController.bind(progressBar, new ProgressBinder(1, progressBar));
        final TextView textView = (TextView)viewById.findViewById(R.id.start_text);
        final TextView textView2 = (TextView)viewById.findViewById(R.id.end_text);
        final SeekBar seekBar = (SeekBar)viewById.findViewById(R.id.seek_bar);
        final CastSeekBar castSeekBar = (CastSeekBar)viewById.findViewById(R.id.cast_seek_bar);
        this.castSeekBar = castSeekBar;
        CastUtils.assertMainThread();
        AnalyticsLogger.logEvent(AnalyticsEvent.SEEK_CONTROLLER);
        // The seek bar gets a TaskHolder wrapping uiController as its listener before being bound,
        // so user drags reach the controller.
        castSeekBar.listener = new TaskHolder(uiController);
        uiController.bind(castSeekBar, new CastSeekBarController(castSeekBar, controlsHelper2));
        // Start and end time texts use the same binder class and differ only in the third
        // argument.
        final TimeTextBinder startTimeBinder = new TimeTextBinder(textView, controlsHelper2, 1);
        CastUtils.assertMainThread();
        uiController.bind(textView, startTimeBinder);
        final TimeTextBinder endTimeBinder = new TimeTextBinder(textView2, controlsHelper2, 0);
        CastUtils.assertMainThread();
        uiController.bind(textView2, endTimeBinder);
        final View liveIndicators = viewById.findViewById(R.id.live_indicators);
        final LiveIndicatorBinder liveIndicatorBinder = new LiveIndicatorBinder(liveIndicators, controlsHelper2);
        CastUtils.assertMainThread();
        uiController.bind(liveIndicators, liveIndicatorBinder);
        final RelativeLayout relativeLayout = (RelativeLayout)viewById.findViewById(R.id.tooltip_container);
        final TooltipBinder tooltipBinder = new TooltipBinder(relativeLayout, this.castSeekBar, controlsHelper2);
        CastUtils.assertMainThread();
        uiController.bind(relativeLayout, tooltipBinder);
        // The tooltip binder is both bound to its view and added to uiController.tooltips, so the
        // controller can reach it outside the normal binding pass.
        uiController.tooltips.add(tooltipBinder);
        this.buttonViews[0] = (ImageView)viewById.findViewById(R.id.button_0);
        this.buttonViews[1] = (ImageView)viewById.findViewById(R.id.button_1);
        this.buttonViews[2] = (ImageView)viewById.findViewById(R.id.button_2);
        this.buttonViews[3] = (ImageView)viewById.findViewById(R.id.button_3);
        // Slots are laid out as slot 0, slot 1, the play/pause toggle, slot 2, slot 3. Only the
        // toggle's type is fixed; the others come from buttonTypes.
        this.setupButton(viewById, R.id.button_0, this.buttonTypes[0], uiController);
        this.setupButton(viewById, R.id.button_1, this.buttonTypes[1], uiController);
        this.setupButton(viewById, R.id.button_play_pause_toggle, R.id.cast_button_type_play_pause_toggle, uiController);
        this.setupButton(viewById, R.id.button_2, this.buttonTypes[2], uiController);
        this.setupButton(viewById, R.id.button_3, this.buttonTypes[3], uiController);
        this.adContainer = this.findViewById(R.id.ad_container);
        this.adImageView = (ImageView)this.adContainer.findViewById(R.id.ad_image_view);
        this.adBackgroundView = this.adContainer.findViewById(R.id.ad_background_image_view);
        (this.adLabel = (TextView)this.adContainer.findViewById(R.id.ad_label)).setTextColor(this.adLabelColor);
        this.adLabel.setBackgroundColor(this.adLabelBackgroundColor);
        this.adInProgressLabel = (TextView)this.adContainer.findViewById(R.id.ad_in_progress_label);
        this.skipAdText = (TextView)this.findViewById(R.id.ad_skip_text);
        (this.skipAdButton = (TextView)this.findViewById(R.id.ad_skip_button)).setOnClickListener(new AdSkipListener(9, this));
        // The toolbar becomes the action bar; its up arrow reaches onOptionsItemSelected as
        // android.R.id.home and finishes the activity.
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // Fills the status text and title once at creation; onResume refreshes the device name
        // again.
        this.updateDeviceName();
        this.updateActionBarTitle();
        // The in-progress label is styled only when a text resource was configured; otherwise it
        // keeps its layout defaults.
        if (this.adInProgressLabel != null && this.adInProgressTextResId != 0) {
            this.adInProgressLabel.setTextAppearance(this.adInProgressTextAppearance);
            this.adInProgressLabel.setTextColor(this.adInProgressColor);
            this.adInProgressLabel.setText(this.adInProgressTextResId);
        }
        (this.imageLoader = new DatabaseHolder(this.getApplicationContext(), new DimensionsParcelable(-1, this.adImageView.getWidth(), this.adImageView.getHeight()))).callback = new FlagFactory(21, this);
        AnalyticsLogger.logEvent(AnalyticsEvent.CAF_EXPANDED_CONTROLLER);
    }

    @Override
    public final
    boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // After inflating, the media route item must exist. If it is missing, or setUpMenuItem
        // rejects it with IllegalArgumentException, creation fails with an
        // IllegalArgumentException naming the item ID.
        this.getMenuInflater().inflate(R.menu.expanded_controller, menu);
        CastUtils.assertMainThread();
        CastUtils.checkNotNull(menu);
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        if (item == null) {
            Locale locale = Locale.ROOT;
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is 2131362266.");
        }
        try {
            MediaRouteHelper.setUpMenuItem(this, item);
            synchronized (MediaRouteHelper.LOCK) {
                // The item is stored as a WeakReference in a shared list under
                // MediaRouteHelper.LOCK, so registration does not keep the menu alive and
                // concurrent adds do not race.
                MediaRouteHelper.MENU_ITEMS.add(new WeakReference(item));
            }
        } catch (IllegalArgumentException e) {
            Locale locale = Locale.ROOT;
            throw new IllegalArgumentException("menu item with ID 2131362266 doesn't have a MediaRouteActionProvider.",
                    e);
        }
        AnalyticsLogger.logEvent(AnalyticsEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        return true;
    }

    @Override
    public final
    void onDestroy() {
        // Clears the ad image loader and drops its callback first, so a load finishing later has
        // nothing to call back into.
        final DatabaseHolder imageLoader = this.imageLoader;
        imageLoader.clear();
        imageLoader.callback = null;
        final CastUiController uiController = this.uiController;
        // Detaching the listener before reset means the reset and the cleared bindings produce no
        // callbacks into this activity.
        if (uiController != null) {
            CastUtils.assertMainThread();
            uiController.listener = null;
            final CastUiController controller = this.uiController;
            controller.getClass();
            CastUtils.assertMainThread();
            controller.reset();
            controller.bindings.clear();
            final SessionManager controllerSessionManager = controller.sessionManager;
            if (controllerSessionManager != null) {
                controllerSessionManager.removeListener(controller);
            }
            controller.listener = null;
        }
        // The flag check keeps cancel off a timer that was never created or was already cancelled.
        if (this.adTimerRunning) {
            this.adSkipTimer.cancel();
            this.adTimerRunning = false;
        }
        super.onDestroy();
    }

    @Override
    public final
    boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the up button finishes; every item, handled or not, is reported as consumed by
        // returning true.
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    @Override
    public final
    void onPause() {
        if (this.sessionManager == null) {
            return;
        }
        final CastSession currentSession = this.sessionManager.getCurrentSession();
        // Undoes onResume's registration: the per-session listener is removed from the session
        // that is current now, and the manager-level listener is always removed.
        if (this.sessionListener != null && currentSession != null) {
            CastUtils.assertMainThread();
            currentSession.sessionListeners.remove(this.sessionListener);
            this.sessionListener = null;
        }
        this.sessionManager.removeListener(this.castStateListener);
        super.onPause();
    }

    @Override
    public final
    void onResume() {
        if (this.sessionManager == null) {
            return;
        }
        // The manager listener is added before any finish() below, so the removal in onPause stays
        // paired even when the activity is closing.
        this.sessionManager.addListener(this.castStateListener);
        final CastSession currentSession = this.sessionManager.getCurrentSession();
        if (currentSession != null) {
            // A connected session counts as usable. Otherwise the session is asked over its binder
            // whether it is still connecting, and a non-zero reply int means yes; a
            // RemoteException is logged and treated as not connecting.
            boolean connecting = true;
            if (!currentSession.isConnected()) {
                CastUtils.assertMainThread();
                final SessionConnection connection = currentSession.sessionConnection;
                connecting = false;
                if (connection != null) {
                    // Ask the session over its binder whether it is still connecting
                    try {
                        final BinderProxyBase proxy = (SessionConnectionProxy) connection;
                        final Parcel reply = proxy.transactAndReadReply(proxy.createRequest(), 6);
                        connecting = reply.readInt() != 0;
                        reply.recycle();
                    } catch (RemoteException e) {
                        Logs.LOGGER.warn(e, "Unable to call %s on %s.", "isConnecting", SessionConnection.class.getSimpleName());
                        connecting = false;
                    }
                }
            }
            // A usable session gets a fresh per-session listener stored in sessionListener for
            // onPause to remove; otherwise, as with no session at all, the activity finishes.
            if (connecting) {
                final SessionListener listener = this.sessionListener = new TaskHolder(24, this);
                CastUtils.assertMainThread();
                currentSession.sessionListeners.add(listener);
            }
            else {
                this.finish();
            }
        }
        else {
            this.finish();
        }
        // noMediaLoaded is recomputed on every resume before updateAdView runs, because
        // updateAdCountdown checks it.
        final ReleaseTarget remoteMediaClient = this.getRemoteMediaClient();
        this.noMediaLoaded = (remoteMediaClient == null || !remoteMediaClient.isActive());
        this.updateDeviceName();
        this.updateAdView();
        super.onResume();
    }

    @Override
    public final
    void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        if (b) {
            // On each gain of window focus, the decor view's system UI flags are XORed with a
            // fixed mask and the activity is marked immersive; losing focus changes nothing.
            final int n = this.getWindow().getDecorView().getSystemUiVisibility() ^ 0x1006;
            this.getWindow().getDecorView().setSystemUiVisibility(n);
            this.setImmersive(true);
        }
    }

    /**
     * Shows either a countdown text or the skip button for the current ad break. It returns early,
     * leaving both views as they were, when media is not loaded, status is missing or the stream
     * is live.
     */
    public final
    void updateAdCountdown(final ReleaseTarget releaseTarget) {
        if (this.noMediaLoaded) {
            return;
        }
        final MediaStatusInfo mediaStatus = releaseTarget.getMediaStatus();
        if (mediaStatus == null || releaseTarget.isLiveStream()) {
            return;
        }
        // Both skip views are hidden before the ad break checks, so they stay hidden when there is
        // no break or the break's skip time is -1.
        this.skipAdButton.setVisibility(View.GONE);
        this.skipAdText.setVisibility(View.GONE);
        final AdBreakInfo adBreak = mediaStatus.getCurrentAdBreak();
        if (adBreak == null) {
            return;
        }
        final long whenSkippable = adBreak.whenSkippableInMs;
        if (whenSkippable == -1L) {
            return;
        }
        // The first call for a skippable break starts a ControlsRefreshTask every 500 ms, from
        // time 0; later calls leave the running timer alone.
        if (!this.adTimerRunning) {
            final ControlsRefreshTask refreshTask = new ControlsRefreshTask(this, releaseTarget);
            (this.adSkipTimer = new Timer()).scheduleAtFixedRate(refreshTask, 0L, 500L);
            this.adTimerRunning = true;
        }
        // Milliseconds left until the ad becomes skippable, as a float. For example, a skip time
        // of 5000 at position 2300 leaves 2700.
        final float n = whenSkippable - releaseTarget.getStreamPosition();
        // At or past the skip time the countdown stops and the button becomes visible and
        // clickable. For example, 5000 minus 5200 gives -200.
        if (n <= 0.0f) {
            if (this.adTimerRunning) {
                this.adSkipTimer.cancel();
                this.adTimerRunning = false;
            }
            this.skipAdButton.setVisibility(View.VISIBLE);
            this.skipAdButton.setClickable(true);
            return;
        }
        this.skipAdText.setVisibility(View.VISIBLE);
        // Rounds the remaining time up to whole seconds, so 2700 ms shows 3 and 300 ms shows 1;
        // the button stays unclickable during the countdown.
        this.skipAdText.setText(this.getResources().getString(R.string.cast_expanded_controller_skip_ad_text,
                Integer.valueOf((int) Math.ceil(n / 1000.0f))));
        this.skipAdButton.setClickable(false);
    }

    /**
     * Shows or tears down the ad overlay from the remote client's media status. It does nothing if
     * there is no connected client or no status.
     */
    public final
    void updateAdView() {
        final ReleaseTarget remoteMediaClient = this.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        final MediaStatusInfo mediaStatus = remoteMediaClient.getMediaStatus();
        if (mediaStatus == null) {
            return;
        }
        String clickUrl = null;
        if (mediaStatus.isAdPlaying) {
            // Blurs the artwork only while the blurred view is GONE; it becomes VISIBLE once
            // blurred, so the work runs once per ad until the non-ad path hides it again.
            if (this.blurredBackgroundImageView.getVisibility() == View.GONE) {
                final Drawable drawable = this.backgroundImageView.getDrawable();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                    if (bitmap != null) {
                        // Downscale the artwork and blur it for the ad background
                        final CastLogger logger = IconLoader.LOGGER;
                        logger.debug("Begin blurring bitmap %s, original width = %d, original height = %d.",
                                bitmap, bitmap.getWidth(), bitmap.getHeight());
                        // Works on a quarter-size copy, so an 800 by 600 bitmap is blurred at 200
                        // by 150, and uses RenderScript's intrinsic blur with radius 7.5. The
                        // RenderScript context is destroyed after the result is copied out.
                        final int scaledWidth = Math.round(bitmap.getWidth() * 0.25F);
                        final int scaledHeight = Math.round(bitmap.getHeight() * 0.25F);
                        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                        final Bitmap blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, scaledBitmap.getConfig());
                        final RenderScript renderScript = RenderScript.create(this);
                        final Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
                        final Allocation output = Allocation.createTyped(renderScript, input.getType());
                        final ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, input.getElement());
                        blur.setInput(input);
                        blur.setRadius(7.5F);
                        blur.forEach(output);
                        output.copyTo(blurredBitmap);
                        renderScript.destroy();
                        logger.debug("End blurring bitmap %s, original width = %d, original height = %d.",
                                scaledBitmap, scaledWidth, scaledHeight);
                        if (blurredBitmap != null) {
                            this.blurredBackgroundImageView.setImageBitmap(blurredBitmap);
                            this.blurredBackgroundImageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            final AdBreakInfo adBreak = mediaStatus.getCurrentAdBreak();
            String title;
            // Without a current ad break, both the title and the click URL stay null, so the
            // fallbacks below apply.
            if (adBreak != null) {
                title = adBreak.title;
                clickUrl = adBreak.clickUrl;
            }
            else {
                title = null;
            }
            // The image source is chosen in order: the break's click URL, then defaultAdUrl. When
            // neither is set, the plain ad background and in-progress label are shown and the ad
            // image view is hidden.
            if (!TextUtils.isEmpty(clickUrl)) {
                this.imageLoader.loadImage(Uri.parse(clickUrl));
                this.adBackgroundView.setVisibility(View.GONE);
            }
            else if (!TextUtils.isEmpty(this.defaultAdUrl)) {
                final Uri parse = Uri.parse(this.defaultAdUrl);
                this.imageLoader.loadImage(parse);
                this.adBackgroundView.setVisibility(View.GONE);
            }
            else {
                this.adInProgressLabel.setVisibility(View.VISIBLE);
                this.adBackgroundView.setVisibility(View.VISIBLE);
                this.adImageView.setVisibility(View.GONE);
            }
            // An empty or null break title falls back to the cast_ad_label string.
            this.adLabel.setText(TextUtils.isEmpty(title) ? this.getResources().getString(R.string.cast_ad_label) : title);
            this.adLabel.setTextAppearance(this.adLabelTextAppearance);
            this.adContainer.setVisibility(View.VISIBLE);
            // The ad path ends by updating the skip countdown for the same client.
            this.updateAdCountdown(remoteMediaClient);
            return;
        }
        // The non-ad path hides every ad view and drops the blurred bitmap, so the next ad blurs
        // fresh artwork. It stops the countdown timer if one is running.
        this.skipAdText.setVisibility(View.GONE);
        this.skipAdButton.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.GONE);
        this.blurredBackgroundImageView.setVisibility(View.GONE);
        this.blurredBackgroundImageView.setImageBitmap(null);
        if (this.adTimerRunning) {
            this.adSkipTimer.cancel();
            this.adTimerRunning = false;
        }
    }

    /**
     * The status text is an empty string unless there is a session with a device whose friendly
     * name is non-empty. In that case it is cast_casting_to_device formatted with that name.
     */
    public final
    void updateDeviceName() {
        final CastSession currentSession = this.sessionManager.getCurrentSession();
        String friendlyName = "";
        String string = friendlyName;
        if (currentSession != null) {
            CastUtils.assertMainThread();
            final CastDevice castDevice = currentSession.castDevice;
            string = friendlyName;
            if (castDevice != null) {
                friendlyName = castDevice.friendlyName;
                if (!TextUtils.isEmpty(friendlyName)) {
                    string = this.getResources().getString(R.string.cast_casting_to_device, friendlyName);
                }
            }
        }
        this.statusText.setText(string);
    }

    /**
     * Changes the action bar only with an active client that has media info, metadata and an
     * action bar. The subtitle is set only when MetadataUtils finds one, so an earlier subtitle
     * otherwise stays.
     */
    public final
    void updateActionBarTitle() {
        final ReleaseTarget remoteMediaClient = this.getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.isActive()) {
            final MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                final MediaMetadata metadata = mediaInfo.metadata;
                if (metadata != null) {
                    final ActionBar supportActionBar = this.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(metadata.getString("com.google.android.gms.cast.metadata.TITLE"));
                        final String subtitle = MetadataUtils.getSubtitle(metadata);
                        if (subtitle != null) {
                            supportActionBar.setSubtitle(subtitle);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the session's remote media client only when a current session is connected, and null
     * in every other case.
     */
    public final
    ReleaseTarget getRemoteMediaClient() {
        final CastSession currentSession = this.sessionManager.getCurrentSession();
        if (currentSession == null) {
            return null;
        }
        if (currentSession.isConnected()) {
            CastUtils.assertMainThread();
            return currentSession.remoteMediaClient;
        }
        return null;
    }

    /**
     * Configures the view with ID n inside view according to button type n2. The empty type makes
     * it INVISIBLE, which keeps its layout space, and any unmatched type leaves the view
     * untouched.
     */
    public final
    void setupButton(final View view, final int n, final int n2, final CastUiController castUiController) {
        final ImageView imageView = (ImageView)view.findViewById(n);
        if (n2 == R.id.cast_button_type_empty) {
            imageView.setVisibility(View.INVISIBLE);
        }
        else if (n2 == R.id.cast_button_type_play_pause_toggle) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            final Drawable tintedDrawable = IconLoader.getTintedDrawable(this, this.controlIconStyle, this.pauseIconRes, 0, android.R.color.white);
            final Drawable tintedDrawable2 = IconLoader.getTintedDrawable(this, this.controlIconStyle, this.playIconRes, 0, android.R.color.white);
            final Drawable tintedDrawable3 = IconLoader.getTintedDrawable(this, this.controlIconStyle, this.stopIconRes, 0, android.R.color.white);
            imageView.setImageDrawable(tintedDrawable2);
            castUiController.applyIcons(imageView, tintedDrawable2, tintedDrawable, tintedDrawable3, null, false);
        }
        else if (n2 == R.id.cast_button_type_skip_previous) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.skipPreviousIconRes, 0, android.R.color.white));
            imageView.setContentDescription(this.getResources().getString(R.string.cast_skip_prev));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 3));
            castUiController.bind(imageView, new SkipBinder(imageView, 1));
        }
        else if (n2 == R.id.cast_button_type_skip_next) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.skipNextIconRes, 0, android.R.color.white));
            imageView.setContentDescription(this.getResources().getString(R.string.cast_skip_next));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 2));
            castUiController.bind(imageView, new SkipBinder(imageView, 0));
        }
        else if (n2 == R.id.cast_button_type_rewind_30_seconds) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.rewind30IconRes, 0, android.R.color.white));
            imageView.setContentDescription(this.getResources().getString(R.string.cast_rewind_30));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 5));
            castUiController.bind(imageView, new CastSeekBarController(imageView, castUiController.controlsHelper, 1));
        }
        else if (n2 == R.id.cast_button_type_forward_30_seconds) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.forward30IconRes, 0, android.R.color.white));
            imageView.setContentDescription(this.getResources().getString(R.string.cast_forward_30));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 4));
            castUiController.bind(imageView, new CastSeekBarController(imageView, castUiController.controlsHelper, 0));
        }
        else if (n2 == R.id.cast_button_type_mute_toggle) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.muteIconStyle, 0, android.R.color.white));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 0));
            castUiController.bind(imageView, new ImageBinder(imageView, castUiController.activity));
        }
        else if (n2 == R.id.cast_button_type_closed_caption) {
            imageView.setBackgroundResource(this.borderlessBackgroundRes);
            imageView.setImageDrawable(IconLoader.getTintedDrawable(this, this.controlIconStyle, this.closedCaptionIconStyle, 0, android.R.color.white));
            castUiController.getClass();
            CastUtils.assertMainThread();
            imageView.setOnClickListener(new ButtonClickListener(castUiController, 7));
            castUiController.bind(imageView, new CaptionBinder(imageView, castUiController.activity));
        }
    }
}
