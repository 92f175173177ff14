package com.app.bluesun.view;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.app.bluesun.utils.SourceConfigRepository;
import com.google.firebase.messaging.FirebaseMessaging;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import unnamed.TaskRunnable;
import unnamed.SplashBinding;
import unnamed.ColorHelper;
import unnamed.ViewClickListener;
import unnamed.TimeManager;
import unnamed.DatabaseHolder;
import unnamed.BitmapConfigs;
import unnamed.ApiHelper;
import unnamed.TaskHolder;
import unnamed.ConfigKeys;
import unnamed.DispatchRunnable;
import unnamed.PayloadCodec;
import unnamed.SilentFetchListener;
import unnamed.SchedulerMapper;
import unnamed.ApiResponse;
import unnamed.ObserveOnSubscriber;
import unnamed.TopicMessage;
import unnamed.CallbackPair;
import unnamed.Preferences;
import unnamed.PrefsEditor;
import unnamed.ConfigLoader;
import unnamed.SecureCache;
import unnamed.PrefsStore;
import unnamed.ComposedObserver;
import unnamed.ViewBinder;
import unnamed.FetchResult;
import unnamed.HttpClient;
import unnamed.AndroidSchedulers;
import unnamed.MessagingCallback;
import unnamed.MessagingDefaults;
import unnamed.UrlHelper;
import unnamed.ResultSubscriber;
import unnamed.RequestAdapter;
import unnamed.Scheduler;
import unnamed.SplashCallback;
import unnamed.SplashRunnable;
import unnamed.Observable;
import unnamed.CompositeDisposable;
import unnamed.StringUtils;
import unnamed.StringDecoder;
import unnamed.FirebaseTask;

@Keep
public class Splash extends ActionBarActivity {

    SplashBinding mBinding;
    Preferences tinyDB;
    String kk;
    int vr = 0;
    static {
        try {
            char[] lib = {'C', 'o', 'C', 'o', 'F', 'l', 'i', 'x'};
            System.loadLibrary(String.valueOf(lib));
        } catch (UnsatisfiedLinkError e) {
            // The failure is only logged, so the class still loads without the native library.
            Log.e("APP", "Failed to load native library", e);
        }
    }

    private static final String SECURE_SAVED_VERSION_CODE = "SECURE_SAVED_VERSION_CODE";
    private static final String CONFIG_URL = "config_url";
    private static final String PREF_LIVE = "live";
    private static final String PREF_ERROR = "error";
    private static final String PREF_SNOW = StringDecoder.decode(-26183504107532L);
    private static final String CURRENT_API = "current_api";
    private static final String PREF_POSTER = "poster";
    private static final String PREF_EMB = "emb";

    private static final String PREF_ONEX = "onex";
    private static final String PREF_SHOW_SMALL_ADS = "show_small_ads";
    private static final String PREF_SHOW_BIG_BANNER = "show_big_banner_ads";
    private static final String PREF_SHOW_VIDEO_ADS = "show_video_ads";
    private static final String PREF_TO_CHANGE = "to_change";
    private static final String PREF_TO_REPLACE = "to_replace";

    private static final String PREF_SCRIPT = "script";
    private static final String PREF_SHUTDOWN = "shutdown";
    private static final String PREF_GIT = "git";
    private static final String PREF_PLAY_TAG = "play_tag";
    private static final String PREF_S_CON = "s_con";
    private static final String PREF_PLAY_REFER = "web_referer";
    private static final String PREF_CPLAY = "cplay";
    private static final String PREF_XPLAY = "xplay";
    private static final String PREF_YPLAY = "yplay";
    private static final String PREF_ZPLAY = "zplay";
    private static final String PREF_FAQ = "faq_url";
    // under the names the details screens read them by
    private static final String PREF_REPORT = StringDecoder.decode(-34455611119628L);
    private static final String PREF_REPORT_URL = StringDecoder.decode(-36577324963852L);
    private static final String PREF_PREROLL_URL = "preroll";
    private static final String PREF_S_BANNER = "s_banner";
    private static final String PREF_B_BANNER = "b_banner";
    public static String STATIC_JSON_URL;

    String tg, yt, web, web2;
    String api;
    public static String ai;
    private String updateJson;

    boolean ce = false;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private SourceConfigRepository configRepo;
    private SecureCache secureCache;
    // The cached config this start applies; the background refresh keeps its own for the next start
    private String jsonToApply;

    private static final String KEY_APP_CONFIG = "app_config";

    // ✅ DEFINED AT CLASS LEVEL: Handles the Permission Result
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new SplashCallback(this, 2)
    );

    /**
     * Uses the cached config when present (refreshing it in the background),
     * otherwise fetches it from the network.
     */
    private void hybridFetchAndApplyConfigs() {

        // Hidden on every attempt, including retries; showError is the only place that shows it
        // again.
        mBinding.retryButton.setVisibility(View.GONE);

        // --- SharedPreferences Caching Setup ---
        secureCache = new SecureCache(this);
        // Must run before the cache read. On an upgrade it deletes KEY_APP_CONFIG, and on the
        // first run it returns true, so both cases take the network path.
        boolean isOldVersion = checkForAppUpdates();

        // Load Config Repo: built after the check, so an upgrade's fetch interval applies; the
        // static JSON's address is known before the chain runs.
        configRepo = ActionBarActivity.getConfigRepository();
        configAPISetup();

        // --- Read the single key from cache (using SecureCache) ---
        jsonToApply = null;
        PrefsStore prefs = secureCache.sharedPrefs;


        if (prefs != null) {
            jsonToApply = prefs.getString(KEY_APP_CONFIG, null);
        }


        // The cached config is used only when non-empty and the version is unchanged. The delayed
        // task runs on the main thread after 1000 ms, while a silent fetch refreshes the repo
        // alongside.
        if (jsonToApply != null && !jsonToApply.isEmpty() && !isOldVersion) {

            // 1-second delay
            SplashRunnable task = new SplashRunnable(this, 0);

            new Handler(Looper.getMainLooper()).postDelayed(task, 1000);

            silentBackgroundFetch();

        } else {
            fetchFromNetworkAndWait();
        }
    }

    private void fetchFromNetworkAndWait() {
        TaskHolder listener = new TaskHolder(11, this);
        configRepo.fetchConfigs(listener);
    }

    private void silentBackgroundFetch() {
        configRepo.fetchConfigs(new SilentFetchListener(this));
    }

    /**
     * Returns true only when no version was saved yet or the installed versionCode is higher than
     * the saved one. An equal or lower version, or any exception, returns false and keeps the
     * cache. Example: saved 41, installed 42 clears the cache, stores 42 and returns true.
     */
    private boolean checkForAppUpdates() {
        try {
            PackageInfo pInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            int currentVersionCode = pInfo.versionCode;

            int savedVersionCode = tinyDB.getInt(SECURE_SAVED_VERSION_CODE);

            // 0 means nothing was stored. The first run records the version and forces a network
            // fetch without clearing anything.
            if (savedVersionCode == 0) {
                // No version saved yet: save it and purge the cache
                tinyDB.putInt(currentVersionCode, SECURE_SAVED_VERSION_CODE);
                return true;
            }

            if (currentVersionCode > savedVersionCode) {

                // UPGRADE DETECTED: Clear the cache and save the new version code.
                ActionBarActivity.FETCH_INTERVAL = 0;
                tinyDB.putInt(0, "FETCH_INTERVAL");

                PrefsStore prefs = secureCache.sharedPrefs;

                if (prefs != null) {
                    PrefsEditor editor = (PrefsEditor) prefs.edit();
                    editor.remove(KEY_APP_CONFIG);
                    editor.apply();
                }


                tinyDB.putInt(currentVersionCode, SECURE_SAVED_VERSION_CODE);
                return true; // Cache purged → treat as old version
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * TV devices open MainTv. finish keeps the splash off the back stack on both paths.
     */
    private void startActivity() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Intent intent = getIMainTv();
            startActivity(intent);
            finish();

        } else {
            Intent intent = getIMain();
            startActivity(intent);
            finish();
        }
    }

    private Intent getIMain() {
        Intent intent = new Intent(this, Main.class);
        intent.putExtra(StringDecoder.decode(-25900036265996L), api);
        intent.putExtra(StringDecoder.decode(-25917216135180L), tg);
        intent.putExtra(StringDecoder.decode(-25930101037068L), yt);
        intent.putExtra(StringDecoder.decode(-25942985938956L), web);
        intent.putExtra(StringDecoder.decode(-25960165808140L), web2);
        intent.putExtra(StringDecoder.decode(-25994525546508L), updateJson);
        intent.putExtra(StringDecoder.decode(-26024590317580L), vr);
        return intent;
    }

    /**
     * The TV intent carries no tg, yt or web2 extras.
     */
    private Intent getIMainTv() {
        Intent intent = new Intent(this, MainTv.class);
        intent.putExtra("api", api);
        intent.putExtra("web", web);
        intent.putExtra("update", updateJson);
        intent.putExtra("vr", vr);
        return intent;
    }

    /**
     * FETCH TIME FROM SERVER AND START ACTIVITY
     */

    private void apiConfig() {
        // The path is appended with no separator, so it relies on api having been normalized in
        // processConfigs first.
        String apiURL = api + "app_config";
        // Build the request for the config endpoint
        DatabaseHolder holder = new DatabaseHolder();
        holder.setUrl(apiURL);

        RequestAdapter request = new RequestAdapter(holder);

        HttpClient client = ApiHelper.client;

        ComposedObserver obs = new ComposedObserver(23, request, this);

        Observable observable = new ApiResponse(obs);


        Observable transformed = observable.timeout().transform(SchedulerMapper.mapper);

        Scheduler mainThread = AndroidSchedulers.mainThread();

        SplashCallback onNext = new SplashCallback(this, 0); // onServerTimeSynced

        SplashCallback onError = new SplashCallback(this, 1); // onServerTimeFailed

        // Combine the two callbacks into one observer
        CallbackPair observer = new CallbackPair(onNext, onError);

        // Subscribe the combined observer, delivering on the main thread
        try {
            // A NullPointerException is rethrown unchanged; any other throwable is wrapped with a
            // message.
            ObserveOnSubscriber observeOnSubscriber = new ObserveOnSubscriber(observer, mainThread);

            transformed.subscribe(observeOnSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            throw StringUtils.wrap(t, "subscribeActual failed", t);
        }
        // Registered with the composite so it can be disposed with the other subscriptions.
        disposable.add(observer);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        Window window = getWindow();
        super.onCreate(savedInstanceState);

        // Lets the layout extend behind the system bars, with a see-through navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

        // Setup ViewBinding; the first missing view aborts with its resource name
        SplashBinding binding = null;
        // missingId always holds the view being checked next, so the exception names the first
        // absent view. The root must be a RelativeLayout, or the cast throws.
        int missingId = R.id.logo;
        if ((ImageView) ViewBinder.findChildViewById(R.id.logo, rootView) != null) {
            missingId = R.id.lottie;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBinder.findChildViewById(R.id.lottie, rootView);
            if (lottieView != null) {
                RelativeLayout rootLayout = (RelativeLayout) rootView;
                missingId = R.id.retry;
                Button retryButton = (Button) ViewBinder.findChildViewById(R.id.retry, rootView);
                if (retryButton != null) {
                    missingId = R.id.tag;
                    TextView tagView = (TextView) ViewBinder.findChildViewById(R.id.tag, rootView);
                    if (tagView != null) {
                        binding = new SplashBinding(rootLayout, lottieView, retryButton, tagView);
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        mBinding = binding;
        setContentView(rootView);

        tinyDB = new Preferences(this);
        // Resets the ad counter that OneBit reads to 0 on every launch.
        tinyDB.putInt(0, StringDecoder.decode(-35894425163788L));
        // Must run before the ce check below, which is the only reader of its result.
        certificates();

        // Animation
        mBinding.lottieView.setAnimation(R.raw.blob);

        // UI - Set Text
        String tagLine = this.getResources().getString(R.string.app_name) + " v3";
        mBinding.tagView.setText(tagLine);

        // Safety Check (Certs)
        if (ce) {
            // certificates() has already called finish; this also ends the process with status 1.
            System.exit(1);

        } else {
            mBinding.retryButton.setOnClickListener(new ViewClickListener(12, this));

            // Config loading starts only when no listed issuer matched.
            hybridFetchAndApplyConfigs();
        }

        // Get the signature information
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Keeps the last 60 characters of the first signing certificate's char string. Only
            // NameNotFoundException is caught.
            kk = signatures[0].toCharsString().substring(signatures[0].toCharsString().length() - 60);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }


        FirebaseMessaging messagingInstance;

        synchronized (FirebaseMessaging.class) {
            messagingInstance = FirebaseMessaging.getInstance(ConfigLoader.getConfig());
        }

        // Request the FCM registration token and log it when available
        MessagingCallback callback = new MessagingCallback();

        // The token request and the topic subscription below are asynchronous; onCreate never
        // waits for either.
        messagingInstance.tokenExecutor.execute(new TaskRunnable(29, messagingInstance, callback));

        callback.task.addOnCompleteListener(new BitmapConfigs(25));

        // Subscribe to topic "3" and log the result
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Subscribes to the topic named "3".
        String topic = String.valueOf(3);
        FirebaseTask subscriberTask = messaging.topicsSubscriberTask;
        TopicMessage topicContinuation = new TopicMessage(topic);
        PayloadCodec codec = MessagingDefaults.defaultCodec;
        FirebaseTask subscribeTask = new FirebaseTask();
        ResultSubscriber subscriber = new ResultSubscriber(codec, topicContinuation, subscribeTask);
        subscriberTask.listenerQueue.add(subscriber);
        subscriberTask.flushListeners();
        subscribeTask.addOnCompleteListener(new BitmapConfigs(26));

        // Runs last, after config loading has started, so the permission result can arrive while
        // loading is still in progress.
        askNotificationPermission();
    }

    private void processConfigsAfterDelay() {
        processConfigs();
    }

    public static void runSecondaryAction(Splash splash) { splash.processConfigsAfterDelay(); }

    /**
     * ⭐ CALLBACK: Called with the server time once the fetch succeeds.
     */
    private void onServerTimeSynced(Long serverTimeSeconds) {
        // Integer division drops milliseconds. Example: server 1000, local 940 gives an offset of
        // +60, so a positive offset means the local clock is behind.
        long requestReceiverSeconds = System.currentTimeMillis() / 1000; // Current local time in seconds

        // Calculate the difference
        long offsetSeconds = serverTimeSeconds - requestReceiverSeconds;

        // Save the offset globally
        TimeManager.offsetSeconds = offsetSeconds;

        // These success lines are logged at error level.
        Log.e("TimeManager_TAG", "SUCCESS! Time Synchronized.");
        Log.e("TimeManager_TAG", "Server Time: " + serverTimeSeconds);
        Log.e("TimeManager_TAG", "Broken Local Time: " + requestReceiverSeconds);
        Log.e("TimeManager_TAG", "Calculated Offset: " + offsetSeconds);

        startActivity();
    }

    public static void onTimerTick(Splash splash, Long serverTimeSeconds) { splash.onServerTimeSynced(serverTimeSeconds); }

    private void onServerTimeFailed(Throwable e) {
        Log.e("SPLASH_ACTIVITY_TAG", "fetchServerTime failed or timed out", e);
        // Show the error and the retry button
        showError();
    }

    public static void onTimeSyncError(Splash splash, Throwable e) { splash.onServerTimeFailed(e); }

    /**
     * Stores the current config values and continues with the API setup.
     * Safe to call from multiple paths (Cache, Network, or Permission logic).
     */
    @Keep
    private void processConfigs() {

        // Exit immediately if the app label was changed.
        String name = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // Runs on every config pass. A changed app label ends the process with status 0 before any
        // value is stored.
        if (!name.equals("CoCoFlix")) {
            System.exit(0);
        }

        // Get values from the configRepo using the standard key-value storage

        this.tg = configRepo.getString("tg");
        this.yt = configRepo.getString("yt");
        this.web = configRepo.getString("web");
        this.web2 = configRepo.getString("web2");
        this.updateJson = configRepo.getString("update");


        tinyDB.putString(PREF_LIVE, configRepo.getString("live"));
        tinyDB.putString(PREF_ERROR, configRepo.getString("error"));
        tinyDB.putString(PREF_SNOW, configRepo.getString("snow"));
        tinyDB.putString(PREF_POSTER, configRepo.getString("poster"));

        tinyDB.putString(PREF_ONEX, configRepo.getString("onex"));
        tinyDB.putString(PREF_EMB, configRepo.getString("emb"));
        tinyDB.putString(StringDecoder.decode(-25152711956492L), configRepo.getString("emb"));

        tinyDB.putString(PREF_SHOW_SMALL_ADS, configRepo.getString("show_small_ads"));
        tinyDB.putString(PREF_SHOW_BIG_BANNER, configRepo.getString("show_big_banner_ads"));
        tinyDB.putString(PREF_SHOW_VIDEO_ADS, configRepo.getString("show_video_ads"));

        tinyDB.putString(PREF_TO_CHANGE, configRepo.getString("to_change"));
        tinyDB.putString(PREF_TO_REPLACE, configRepo.getString("to_replace"));
        // the URL swaps under the names Player and Web read them by
        tinyDB.putString(StringDecoder.decode(-43586711590924L), configRepo.getString("to_change"));
        tinyDB.putString(StringDecoder.decode(-56467318511628L), configRepo.getString("to_change"));
        tinyDB.putString(StringDecoder.decode(-43629661263884L), configRepo.getString("to_replace"));
        tinyDB.putString(StringDecoder.decode(-56510268184588L), configRepo.getString("to_replace"));
        // Overwritten below by the current_api branch: "false" only for rest_api, "true" for every
        // other selector.
        tinyDB.putString(PREF_GIT, configRepo.getString("git"));
        tinyDB.putString(CONFIG_URL, configRepo.getString(CONFIG_URL));

        String currentApiSelector = configRepo.getString(CURRENT_API);
        tinyDB.putString(CURRENT_API, currentApiSelector);

        // If current_api equals "cf_api", it takes cf_api from configRepo.
        if (currentApiSelector.equals("cf_api")) {
            this.api = configRepo.getString("cf_api");
            tinyDB.putString(PREF_GIT, "true");
            // If current_api equals "rest_api", it takes rest_api from configRepo.
        } else if (currentApiSelector.equals("rest_api")) {
            this.api = configRepo.getString("rest_api");
            tinyDB.putString(PREF_GIT, "false");

            // Else, it remains on default api from configRepo.
        } else {
            this.api = configRepo.getString("api");
            tinyDB.putString(PREF_GIT, "true");
        }

        tinyDB.putString(StringDecoder.decode(-27102627108876L), configRepo.getString("ipl"));
        tinyDB.putString("flash", configRepo.getString("flash"));
        tinyDB.putString(StringDecoder.decode(-26226453780492L), configRepo.getString("flash"));
        tinyDB.putString(StringDecoder.decode(-26252223584268L), configRepo.getString("flash"));
        tinyDB.putString("announcement", configRepo.getString("announcement"));
        tinyDB.putString(StringDecoder.decode(-26093309794316L), web);
        tinyDB.putString("web2", web2);

        tinyDB.putString(PREF_SCRIPT, configRepo.getString("script"));
        String shutdown = configRepo.getString("shutdown");
        tinyDB.putString(PREF_SHUTDOWN, shutdown);
        tinyDB.putString(PREF_PLAY_TAG, configRepo.getString("play_tag"));
        tinyDB.putString(PREF_S_CON, configRepo.getString("s_con"));
        // the player markers of MovieDetails and SeriesDetails
        tinyDB.putString(StringDecoder.decode(-34794913536012L), configRepo.getString("play_tag"));
        tinyDB.putString(StringDecoder.decode(-53456546437132L), configRepo.getString("s_con"));

        tinyDB.putString(PREF_PLAY_REFER, configRepo.getString(ConfigKeys.CONFIG_PLAY_REFER));
        tinyDB.putString(StringDecoder.decode(-55565375379468L), configRepo.getString(ConfigKeys.CONFIG_PLAY_REFER));
        tinyDB.putString(PREF_CPLAY, configRepo.getString(ConfigKeys.CONFIG_CPLAY));
        tinyDB.putString(PREF_XPLAY, configRepo.getString("xplay"));
        tinyDB.putString(PREF_YPLAY, configRepo.getString("yplay"));
        tinyDB.putString(PREF_ZPLAY, configRepo.getString("zplay"));
        tinyDB.putString(StringDecoder.decode(-43560941787148L), configRepo.getString("xplay"));
        tinyDB.putString(StringDecoder.decode(-56441548707852L), configRepo.getString("xplay"));
        tinyDB.putString(StringDecoder.decode(-43758510282764L), configRepo.getString("yplay"));
        tinyDB.putString(StringDecoder.decode(-56639117203468L), configRepo.getString("yplay"));
        tinyDB.putString(StringDecoder.decode(-43865884465164L), configRepo.getString("zplay"));
        tinyDB.putString(StringDecoder.decode(-56746491385868L), configRepo.getString("zplay"));

        tinyDB.putString(PREF_REPORT, configRepo.getString("report"));
        tinyDB.putString(PREF_REPORT_URL, configRepo.getString("report_url"));
        tinyDB.putString(StringDecoder.decode(-52554603304972L), configRepo.getString("report_url"));
        tinyDB.putString(PREF_PREROLL_URL, configRepo.getString("preroll"));
        tinyDB.putString(PREF_S_BANNER, configRepo.getString("s_banner"));
        tinyDB.putString(StringDecoder.decode(-37152850581516L), configRepo.getString("s_banner"));
        tinyDB.putString(StringDecoder.decode(-54379964405772L), configRepo.getString("s_banner"));
        tinyDB.putString(StringDecoder.decode(-49603960772620L), configRepo.getString("s_banner"));
        // Switches that a screen compares with its own token (the small banner of MovieDetails,
        // SeriesDetails and Series; SeriesDetails' report icon; the list mode of Main and Series):
        // the config holds each under the screen's key.
        for (long key : new long[]{-34507150727180L, -51498041350156L, -48534513915916L, -51583940696076L, -26432612210700L, -48487269275660L}) {
            tinyDB.putString(StringDecoder.decode(key), configRepo.getString(StringDecoder.decode(key)));
        }
        tinyDB.putString(PREF_B_BANNER, configRepo.getString("b_banner"));
        tinyDB.putString(PREF_FAQ, configRepo.getString("faq_url"));

        // Only the exact string "true" triggers the shutdown screen. All prefs are already
        // written, so the next screen reads current values.
        if ("true".equals(shutdown)) {
            startActivity(new Intent(this, Announcement.class));
            finish(); // prevent going back
            return;
        }


        // A null or empty api shows the error and retry button. Otherwise the normalized value is
        // published in the static ai before the config URL and time sync steps.
        if (this.api != null && !this.api.isEmpty()) {
            // API is available → continue normally
            this.api = UrlHelper.normalize(this.api);

            ai = this.api;

            configAPISetup();

            apiConfig();

        } else {
            // API is NOT available → show error + retry
            showError();
        }
    }


    private void configAPISetup() {
        // An empty config_url falls back to the built-in default.
        if (configRepo.getString(CONFIG_URL).isEmpty()) {
            // No config_url saved: use the default one.
            STATIC_JSON_URL = "https://static-config.example/";

        } else {
            STATIC_JSON_URL = UrlHelper.normalize(configRepo.getString(CONFIG_URL));
        }
    }

    /**
     * Counts a config as complete only when it contains "aes_cipher_key". Only then is it cached
     * and the 1 s delayed task posted.
     */
    private void gatekeeperCheck(int attempt) {
        String latestConfig = configRepo.getString(KEY_APP_CONFIG);

        if (latestConfig != null && latestConfig.contains("aes_cipher_key")) {
            // Success! Save to cache and go

            PrefsStore prefs = secureCache.sharedPrefs;

            if (prefs != null) {

                PrefsEditor editor = (PrefsEditor) prefs.edit();
                editor.putString(KEY_APP_CONFIG, latestConfig);
                editor.apply();

            }


            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 1), 1000);

        } else if (attempt < 10) { // Wait up to 5 seconds
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(attempt, 6, this), 500);
        } else {
            // Time out, just process whatever we have
            processConfigs();
        }
    }

    private void gatekeeperRetry(int attempt) {
        gatekeeperCheck(attempt + 1);
    }

    public static void applyStep(Splash splash, int attempt) { splash.gatekeeperRetry(attempt); }

    /**
     * Restarts the whole flow, including the version check and cache read.
     */
    public void onRetry(View view) {
        hybridFetchAndApplyConfigs();
    }

    private void showNotificationPermissionToast(boolean isGranted) {
        if (isGranted) {
            Toast.makeText(this, "Cool ! We'll keep you updated 🎉", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                            this,
                            "No worries!\nYou can turn on notifications later.",
                            Toast.LENGTH_LONG
                    )
                    .show();
        }
    }

    public static void onNotificationPermissionResult(Splash splash, Boolean isGranted) { splash.showNotificationPermissionToast(isGranted); }

    private void processConfigsFromCache() {
        configRepo.setJsonConfig(jsonToApply);
        processConfigs();
    }

    public static void runPrimaryAction(Splash splash) { splash.processConfigsFromCache(); }

    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ColorHelper.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {

                // ✅ Permission already granted (no UI issue)

            } else {
                // ✅ Launch permission dialog
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    public static void logTopicSubscriptionResult(FetchResult res) {
        if (res.isSuccessful()) {
            Log.d("FCM", "Subscribed to topic successfully");
        } else {
            Log.e("FCM", "Failed to subscribe", res.getException());
        }
    }

    public static void logFcmTokenResult(FetchResult task) {
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // Get new FCM registration token
        String token = (String) task.getResult();
        Log.d("FCM", token);
    }

    /**
     * Any exception counts as offline, so showError then asks the user to check the connection.
     */
    public boolean isInternetOn() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The message is chosen from connectivity at the moment of failure.
     */
    private void showError() {
        if (!isInternetOn()) {
            Toast.makeText(this, "Check Internet Connection! ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Loading Error :(", Toast.LENGTH_LONG).show();
        }
        mBinding.retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same label check as processConfigs, but here it only finishes the activity instead of ending
     * the process.
     */
    @Override
    public void onStart() {
        super.onStart();

        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();

        if (!appName.equals("CoCoFlix")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Joins the issuer names of every certificate in the Android CA store with no separator, then
     * does a case-sensitive substring test against each listed name. A match can therefore span
     * two adjacent issuers. If the store cannot be loaded, certInfo stays empty, nothing matches,
     * and start-up continues.
     */
    @Override
    public void certificates() {
        StringBuilder certInfo = new StringBuilder();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            if (null != keyStore) {
                keyStore.load(null, null);
                Enumeration enumeration = keyStore.aliases();
                while (enumeration.hasMoreElements()) {
                    String alias = (String) enumeration.nextElement();
                    X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
                    certInfo.append(cert.getIssuerDN().getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> hackers = new ArrayList<>(Arrays.asList("Canary$Packet$Fiddler$ZAP$Burp".split("\\$")));
        for (String hacker : hackers) {
            if (certInfo.toString().contains(hacker)) {
                // Any match sets ce, which onCreate checks right after this call to exit the
                // process. The five identical toasts queue one after another, so the message stays
                // on screen longer.
                ce = true;
                for (int i = 0; i < 5; i++) {
                    Toast.makeText(this, R.string.cert, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }
    }
}
