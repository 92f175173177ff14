/*
 * Runs a full-screen WebView player that loads an embed URL built from intent extras and stored
 * preferences, with a fading overlay of title and button bars. onCreate binds every required view
 * into one FileEventStore, copies the extras into fields, fills the URL placeholders, records the
 * item through saveWatch and then loads the page with a referer header. showControls reveals the
 * bars and re-arms controlsRunnable on titleView on each call, so every key press pushes the
 * auto-hide back. The locked flag is read by showControls, onKeyDown and the picture-in-picture
 * callback. The lifecycle overrides pause, resume and tear down the WebView.
 */
package com.app.bluesun.view;

import android.app.PictureInPictureParams;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.utils.CursorLayout;

import java.util.HashMap;

import unnamed.ButtonClickListener;
import unnamed.ControlsRunnable;
import unnamed.FileEventStore;
import unnamed.PrefKeys;
import unnamed.Preferences;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TouchListener;
import unnamed.ViewBinder;
import unnamed.WebPageClient;

/**
 * Keeps its state in public fields; onCreate fills them from the intent before saveWatch and the
 * title text read them, and the helper objects built in onCreate each receive this instance
 * together with an integer code.
 */
public class Web extends ActionBarActivity {
    public static final int DEFAULT_VALUE;
    public boolean extraFlag;
    /**
     * Taken from the intent with default 0; the value 1 skips saveWatch, 0 adds the season to the
     * title, and any other value shows only the show link.
     */
    public int contentType;
    /**
     * Copied from the extra only when the action-based extra is present; otherwise it stays 0 when
     * passed to WatchList.
     */
    public int nextEpisodeNumber;
    public String actionBased;
    public String url;
    public String extraDescription;
    public String extraTag;
    public String episodeNumber;
    public String series;
    public String showName;
    public String season;
    public String showLink;
    /**
     * Becomes the first WatchList argument, 0 when the extra is missing.
     */
    public int watchId;
    public RoomDBWatch watchDb;
    public Preferences preferences;
    /**
     * Assigned only after onCreate has found every required view; other methods cast its untyped
     * fields to the concrete widget types.
     */
    public FileEventStore views;
    /**
     * These start with decoded defaults but are replaced, possibly by null, when a show-link extra
     * is present.
     */
    public String extraName = StringDecoder.decode(-55518130739212L);
    public String extraLink = StringDecoder.decode(-55526720673804L);
    /**
     * When true, showControls skips the fade-in, the back key is swallowed with a toast, and
     * leaving picture-in-picture shows only the unlock button.
     */
    public boolean locked = false;
    // Hides the controls after a period without input.
    public final ControlsRunnable controlsRunnable = new ControlsRunnable(this, 2);

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Asks for picture-in-picture only if the activity is still alive, the API level is at least
     * 26 (where PictureInPictureParams exists) and the device reports the same feature that
     * onCreate checks before showing the pip button.
     */
    public static void tryEnterPictureInPicture(Web activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && Build.VERSION.SDK_INT >= 26 && activity.getPackageManager().hasSystemFeature(StringDecoder.decode(-56871045437452L))) {
            try {
                // Default params set no aspect ratio; any exception from the call, such as the
                // activity not allowing picture-in-picture, is dropped so the request fails
                // quietly.
                activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Picks an icon tint from a stored preference, fades both bars in if needed, restyles four
     * views and restarts the four-second hide timer.
     */
    public final void showControls() {
        int titleTextColorRes;
        ((LinearLayout) this.views.titleView).removeCallbacks(this.controlsRunnable);
        // Values 1 to 6 map to six colors; any other value, including an unset one, falls to the
        // default 0. For example 3 gives R.color.two.
        switch (this.preferences.getInt(StringDecoder.decode(-28610160629772L))) {
            case 1:
                titleTextColorRes = R.color.zero;
                break;
            case 2:
                titleTextColorRes = R.color.one;
                break;
            case 3:
                titleTextColorRes = R.color.two;
                break;
            case 4:
                titleTextColorRes = R.color.three;
                break;
            case 5:
                titleTextColorRes = R.color.four;
                break;
            case 6:
                titleTextColorRes = R.color.five;
                break;
            default:
                titleTextColorRes = 0;
                break;
        }
        // Android resource ids are never 0, so 0 serves as "no choice" and falls back to white.
        if (titleTextColorRes == 0) {
            titleTextColorRes = R.color.white;
        }
        // The fade runs only when unlocked and at least one bar is hidden, so bars that are already showing don't flash back to transparent.
        if (!this.locked && (((LinearLayout) this.views.titleView).getVisibility() != View.VISIBLE || ((LinearLayout) this.views.topRightPill).getVisibility() != View.VISIBLE)) {
            ((LinearLayout) this.views.titleView).setAlpha(0.0f);
            ((LinearLayout) this.views.titleView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.views.topRightPill).setAlpha(0.0f);
            ((LinearLayout) this.views.topRightPill).setVisibility(View.VISIBLE);
            ((LinearLayout) this.views.titleView).animate().alpha(1.0f).setDuration(300).start();
            ((LinearLayout) this.views.topRightPill).animate().alpha(1.0f).setDuration(300).start();
        }
        // Styling runs on every call, even when locked or when the bars were already visible.
        applyGlassStyle((LinearLayout) this.views.titleView);
        applyGlassStyle((LinearLayout) this.views.topRightPill);
        applyGlassStyle((ImageButton) this.views.unlockButton);
        // The chosen color tints only the exit button icon, on every call.
        applyGlassStyle((Button) this.views.retryButton);
        ((ImageButton) this.views.exitButton).setColorFilter(getColor(titleTextColorRes));
        ((LinearLayout) this.views.titleView).removeCallbacks(this.controlsRunnable);
        ((LinearLayout) this.views.titleView).postDelayed(this.controlsRunnable, 4000);
    }

    /**
     * Acts only on LayerDrawable backgrounds that carry the stroke and background layer ids; any
     * other background is left as it is.
     */
    public final void applyGlassStyle(View view) {
        Drawable background = view.getBackground();
        if (background instanceof LayerDrawable) {
            LayerDrawable layered = (LayerDrawable) background;
            Drawable stroke = layered.findDrawableByLayerId(R.id.stroke_layer);
            if (stroke instanceof GradientDrawable) {
                ((GradientDrawable) stroke.mutate()).setStroke((int) (getResources().getDisplayMetrics().density * 1.0f), getColor(R.color.glass_border));
            }
            Drawable bg = layered.findDrawableByLayerId(R.id.background_layer);
            if (bg != null) {
                // Clearing the tint list lets the background layer show its own colors.
                bg.mutate().setTintList(null);
            }
        }
    }

    /**
     * Records the current item unless contentType is 1. Any exception, including the
     * NullPointerException from equals when no show-link extra was given, is logged and the save
     * is dropped.
     */
    public final void saveWatch() {
        if (this.contentType != 1) {
            try {
                // The eighth argument is always 0L here; the remaining arguments come straight
                // from the fields filled in onCreate.
                WatchList w = new WatchList(this.watchId, this.showLink, this.season, this.actionBased, this.showName, this.series, this.episodeNumber, 0L, this.nextEpisodeNumber, this.extraName, this.extraLink, this.extraTag, this.extraDescription);
                // check looks up by show link; a result equal to showLink means an entry exists,
                // so it is removed by link and action before inserting and reopening an item
                // replaces its entry.
                String type = this.watchDb.dao().check(this.showLink);
                if (this.showLink.equals(type)) {
                    this.watchDb.dao().remove(this.showLink, this.actionBased);
                }
                // The insert runs whether or not a removal happened.
                this.watchDb.dao().insert(w);
            } catch (Exception e) {
                Log.e(getString(R.string.web_tag), getString(R.string.save_watch_exception), e);
            }
        }
    }

    /**
     * Runs before onKeyDown for every key event, down and up alike, so even a blocked back press
     * re-arms the hide timer; when locked the bars still stay hidden.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Any key input brings the controls back.
        showControls();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Binds the views, reads the extras, configures the WebView and loads the page; if any
     * required view is missing it throws instead.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // 1024 is FLAG_FULLSCREEN, 512 FLAG_LAYOUT_NO_LIMITS and 134217728
        // FLAG_TRANSLUCENT_NAVIGATION; the visibility value 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION.
        window.addFlags(1024);
        window.getDecorView().setSystemUiVisibility(2);
        window.addFlags(512);
        window.addFlags(134217728);
        // Inflated without a parent; root is later cast to RelativeLayout and used as the content
        // view.
        View root = getLayoutInflater().inflate(R.layout.activity_embed, null, false);
        // id always names the lookup in progress, since each step sets it before its find. A null
        // result skips to the throw at the end, which reports that id; if the lock button is
        // missing, for example, the message names R.id.lock.
        int id = R.id.cursorLayout;
        if (((CursorLayout) ViewBinder.find(R.id.cursorLayout, root)) != null) {
            id = R.id.error;
            TextView error = (TextView) ViewBinder.find(R.id.error, root);
            if (error != null) {
                id = R.id.exit;
                ImageButton exit = (ImageButton) ViewBinder.find(R.id.exit, root);
                if (exit != null) {
                    id = R.id.lock;
                    ImageButton lock = (ImageButton) ViewBinder.find(R.id.lock, root);
                    if (lock != null) {
                        id = R.id.pip;
                        ImageButton pip = (ImageButton) ViewBinder.find(R.id.pip, root);
                        if (pip != null) {
                            id = R.id.retry;
                            Button retry = (Button) ViewBinder.find(R.id.retry, root);
                            if (retry != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBinder.find(R.id.title, root);
                                if (title != null) {
                                    id = R.id.title_view;
                                    LinearLayout titleView = (LinearLayout) ViewBinder.find(R.id.title_view, root);
                                    if (titleView != null) {
                                        id = R.id.top_right_pill;
                                        LinearLayout topRightPill = (LinearLayout) ViewBinder.find(R.id.top_right_pill, root);
                                        if (topRightPill != null) {
                                            id = R.id.unlock;
                                            ImageButton unlock = (ImageButton) ViewBinder.find(R.id.unlock, root);
                                            if (unlock != null) {
                                                id = R.id.webView;
                                                WebView webView = (WebView) ViewBinder.find(R.id.webView, root);
                                                if (webView != null) {
                                                    // Assumes the layout's root element is a
                                                    // RelativeLayout; any other root makes this cast
                                                    // fail.
                                                    RelativeLayout binding = (RelativeLayout) root;
                                                    FileEventStore store = new FileEventStore();
                                                    store.error = error;
                                                    store.exitButton = exit;
                                                    store.lockButton = lock;
                                                    store.pipButton = pip;
                                                    store.retryButton = retry;
                                                    store.titleText = title;
                                                    store.titleView = titleView;
                                                    store.topRightPill = topRightPill;
                                                    store.unlockButton = unlock;
                                                    store.webView = webView;
                                                    this.views = store;
                                                    // Once the content is set, the first hide is armed
                                                    // for four seconds and the WebView gets its touch
                                                    // listener.
                                                    setContentView(binding);
                                                    ((LinearLayout) this.views.titleView).removeCallbacks(this.controlsRunnable);
                                                    ((LinearLayout) this.views.titleView).postDelayed(this.controlsRunnable, 4000);
                                                    ((WebView) this.views.webView).setOnTouchListener(new TouchListener(2, this));
                                                    // Preferences must exist before showControls runs
                                                    // below, since it reads the tint setting from them.
                                                    this.preferences = new Preferences(this);
                                                    this.watchDb = RoomDBWatch.getInstance(this);
                                                    Intent intent = getIntent();
                                                    // Absent string extras come back null; the int
                                                    // extras default to 0 and the boolean to false.
                                                    String gotUrl = intent.getStringExtra(StringDecoder.decode(-55758648907788L));
                                                    String gotShowLink = intent.getStringExtra(StringDecoder.decode(-55775828776972L));
                                                    String gotSeason = intent.getStringExtra(StringDecoder.decode(-55801598580748L));
                                                    String gotShowName = intent.getStringExtra(StringDecoder.decode(-55823073417228L));
                                                    String gotEpisodeNumber = intent.getStringExtra(StringDecoder.decode(-55848843221004L));
                                                    String gotSeries = intent.getStringExtra(StringDecoder.decode(-55866023090188L));
                                                    String gotActionBased = intent.getStringExtra(StringDecoder.decode(-55891792893964L));
                                                    String gotExtraName = intent.getStringExtra(StringDecoder.decode(-55921857665036L));
                                                    String gotExtraLink = intent.getStringExtra(StringDecoder.decode(-55947627468812L));
                                                    String gotExtraTag = intent.getStringExtra(StringDecoder.decode(-55969102305292L));
                                                    String gotExtraDescription = intent.getStringExtra(StringDecoder.decode(-56003462043660L));
                                                    this.contentType = intent.getIntExtra(StringDecoder.decode(-56042116749324L), 0);
                                                    int nextEpisodeNumber = intent.getIntExtra(StringDecoder.decode(-56063591585804L), 0);
                                                    this.extraFlag = getIntent().getBooleanExtra(StringDecoder.decode(-56097951324172L), false);
                                                    this.watchId = intent.getIntExtra(StringDecoder.decode(-56115131193356L), 0);
                                                    // The replacements run in a chain, each on the
                                                    // previous result, so text inserted by an early step
                                                    // could be matched by a later one. One target is
                                                    // itself read from preferences rather than decoded,
                                                    // and url stays null when the extra is absent.
                                                    if (gotUrl != null) {
                                                        // Fill the placeholders of the embed URL with stored values.
                                                        this.url = gotUrl.replace(getString(R.string.embed_tag), StringDecoder.decode(-56128016095244L)).replace(StringDecoder.decode(-56132311062540L), StringDecoder.decode(-56183850670092L)).replace(StringDecoder.decode(-56222505375756L), this.preferences.getString(PrefKeys.URL_KEY)).replace(StringDecoder.decode(-56334174525452L), this.preferences.getString(StringDecoder.decode(-56441548707852L))).replace(this.preferences.getString(StringDecoder.decode(-56467318511628L)), this.preferences.getString(StringDecoder.decode(-56510268184588L))).replace(StringDecoder.decode(-56557512824844L), this.preferences.getString(StringDecoder.decode(-56639117203468L))).replace(StringDecoder.decode(-56664887007244L), this.preferences.getString(StringDecoder.decode(-56746491385868L)));
                                                    }
                                                    // Each field is overwritten only when its extra is
                                                    // present, so missing extras leave the field null.
                                                    if (gotShowName != null) {
                                                        this.showName = gotShowName;
                                                    }
                                                    if (gotSeason != null) {
                                                        this.season = gotSeason;
                                                    }
                                                    if (gotEpisodeNumber != null) {
                                                        this.episodeNumber = gotEpisodeNumber;
                                                    }
                                                    if (gotSeries != null) {
                                                        this.series = gotSeries;
                                                    }
                                                    if (gotSeason != null) {
                                                        this.season = gotSeason;
                                                    }
                                                    if (gotExtraTag != null) {
                                                        this.extraTag = gotExtraTag;
                                                    }
                                                    if (gotExtraDescription != null) {
                                                        this.extraDescription = gotExtraDescription;
                                                    }
                                                    // The extra name and link are taken only together
                                                    // with a show link, and then even when those two
                                                    // extras are null, replacing the defaults set in the
                                                    // field declarations.
                                                    if (gotShowLink != null) {
                                                        this.showLink = gotShowLink;
                                                        this.extraName = gotExtraName;
                                                        this.extraLink = gotExtraLink;
                                                    }
                                                    StringDecoder.decode(-56772261189644L);
                                                    String displayText;
                                                    // With an action-based extra equal to a fixed
                                                    // decoded value, the title is the show link, a
                                                    // separator and the season. Any other action gives
                                                    // link, separator, action, separator and next
                                                    // episode number. Without that extra, contentType 0
                                                    // gives link, separator and season, and other types
                                                    // give the link alone.
                                                    if (gotActionBased != null) {
                                                        this.actionBased = gotActionBased;
                                                        this.nextEpisodeNumber = nextEpisodeNumber;
                                                        if (gotActionBased.equals(StringDecoder.decode(-37436318423052L))) {
                                                            displayText = this.showLink + StringDecoder.decode(-56785146091532L) + this.season;
                                                        } else {
                                                            displayText = StringUtils.builder(gotShowLink).append(StringDecoder.decode(-56793736026124L)).append(this.actionBased).append(StringDecoder.decode(-56806620928012L)).append(this.nextEpisodeNumber).toString();
                                                        }
                                                    } else {
                                                        displayText = this.contentType == 0 ? this.showLink + StringDecoder.decode(-56823800797196L) + this.season : this.showLink;
                                                    }
                                                    ((TextView) this.views.titleText).setText(displayText);
                                                    // Called only after the title text is set and
                                                    // preferences exist; it also restarts the
                                                    // four-second hide.
                                                    showControls();
                                                    ((ImageButton) this.views.exitButton).setOnClickListener(new ButtonClickListener(this, 0));
                                                    ((Button) this.views.retryButton).setOnClickListener(new ButtonClickListener(this, 1));
                                                    // Mode type 4 is UI_MODE_TYPE_TELEVISION. The pill
                                                    // is hidden there, but showControls makes it visible
                                                    // again the next time it fades the bars in.
                                                    if (((UiModeManager) getSystemService(UiModeManager.class)).getCurrentModeType() == 4) {
                                                        ((LinearLayout) this.views.topRightPill).setVisibility(View.GONE);
                                                    }
                                                    // The pip button is shown and wired only where
                                                    // tryEnterPictureInPicture could succeed; otherwise
                                                    // it is removed from layout.
                                                    if (Build.VERSION.SDK_INT >= 26 && getPackageManager().hasSystemFeature(StringDecoder.decode(-56871045437452L))) {
                                                        ((ImageButton) this.views.pipButton).setVisibility(View.VISIBLE);
                                                        ((ImageButton) this.views.pipButton).setOnClickListener(new ButtonClickListener(this, 2));
                                                    } else {
                                                        ((ImageButton) this.views.pipButton).setVisibility(View.GONE);
                                                    }
                                                    ((ImageButton) this.views.lockButton).setOnClickListener(new ButtonClickListener(this, 3));
                                                    ((ImageButton) this.views.unlockButton).setOnClickListener(new ButtonClickListener(this, 4));
                                                    ((LinearLayout) this.views.titleView).postDelayed(new ControlsRunnable(this, 1), 7000);
                                                    ((WebView) this.views.webView).requestFocus();
                                                    ((WebView) this.views.webView).getSettings().setJavaScriptEnabled(true);
                                                    ((WebView) this.views.webView).getSettings().setDatabaseEnabled(true);
                                                    ((WebView) this.views.webView).getSettings().setDomStorageEnabled(true);
                                                    ((WebView) this.views.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);
                                                    // The one-off ControlsRunnable posted for 7 seconds
                                                    // above is a separate instance, so the
                                                    // removeCallbacks calls in showControls never cancel
                                                    // it. JavaScript, DOM storage and the database are
                                                    // enabled and autoplay needs no gesture, all before
                                                    // the first load.
                                                    CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) this.views.webView, true);
                                                    ((WebView) this.views.webView).getSettings().setPluginState(WebSettings.PluginState.ON);
                                                    ((WebView) this.views.webView).setWebChromeClient(new WebChromeClient());
                                                    ((WebView) this.views.webView).getSettings().setBuiltInZoomControls(true);
                                                    ((WebView) this.views.webView).getSettings().setDisplayZoomControls(false);
                                                    ((WebView) this.views.webView).clearCache(true);
                                                    ((WebView) this.views.webView).clearHistory();
                                                    // Extra headers given to loadUrl apply only to that
                                                    // one request, not to navigations the page makes
                                                    // later.
                                                    HashMap<String, String> headers = new HashMap<>();
                                                    headers.put(getString(R.string.referer_header), this.preferences.getString(StringDecoder.decode(-55565375379468L)));
                                                    // The save happens before the page loads, so the
                                                    // item is recorded even if loading fails.
                                                    saveWatch();
                                                    ((WebView) this.views.webView).setWebViewClient(new WebPageClient(this));
                                                    // Off television, OneBit is started with the int
                                                    // 9000 and extraFlag before the page starts loading.
                                                    if (((UiModeManager) getSystemService(UiModeManager.class)).getCurrentModeType() != 4) {
                                                        Intent intent2 = new Intent(this, OneBit.class);
                                                        intent2.putExtra(StringDecoder.decode(-55646979758092L), 9000);
                                                        intent2.putExtra(StringDecoder.decode(-42783552706572L), this.extraFlag);
                                                        startActivity(intent2);
                                                    }
                                                    ((WebView) this.views.webView).loadUrl(this.url, headers);
                                                    // Returning here is the only way to skip the throw
                                                    // below.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full
        // package-qualified name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Loads a decoded URL and stops loading, then detaches the WebView from its parent and
     * destroys it; the WebView is removed from the hierarchy before destroy. super runs last.
     */
    @Override
    public final void onDestroy() {
        if (this.views.webView != null) {
            ((WebView) this.views.webView).loadUrl(StringDecoder.decode(-57025664260108L));
            ((WebView) this.views.webView).stopLoading();
            ViewGroup parent = (ViewGroup) ((WebView) this.views.webView).getParent();
            if (parent != null) {
                parent.removeView((WebView) this.views.webView);
                ((WebView) this.views.webView).removeAllViews();
            }
            ((WebView) this.views.webView).destroy();
        }
        super.onDestroy();
    }

    /**
     * Key code 4 is KEYCODE_BACK. Locked: a toast and the press is consumed. Unlocked: it steps
     * back in the WebView history, and once none is left the default handling runs. History was
     * cleared before the first load, so the first page ends it.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.locked) {
            Toast.makeText(this, StringDecoder.decode(-55685634463756L), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (((WebView) this.views.webView).canGoBack()) {
            ((WebView) this.views.webView).goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * pauseTimers stops JavaScript and layout timers for every WebView in the process, not only
     * this one; onResume restarts them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.views.webView != null) {
            ((WebView) this.views.webView).onPause();
            ((WebView) this.views.webView).pauseTimers();
        }
    }

    /**
     * Entering the small window hides all overlays. On leaving it, an unlocked player fades the
     * bars back in through showControls, while a locked one shows only the unlock button.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        // All overlays are hidden in the small window.
        if (isInPictureInPictureMode) {
            ((LinearLayout) this.views.titleView).setVisibility(View.GONE);
            ((LinearLayout) this.views.topRightPill).setVisibility(View.GONE);
            ((ImageButton) this.views.unlockButton).setVisibility(View.GONE);
        } else if (!this.locked) {
            showControls();
        } else {
            ((ImageButton) this.views.unlockButton).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors onPause: the null check matches it, and resumeTimers restarts the process-wide
     * timers that onPause stopped.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.views.webView != null) {
            ((WebView) this.views.webView).onResume();
            ((WebView) this.views.webView).resumeTimers();
        }
    }
}
