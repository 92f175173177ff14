/*
 * Checks the order in which Splash takes its remote config and how it caches it. Each test builds
 * a stub server with FreshStart.server, where each of firebase/remote_config, parse/config and
 * config is either served or deleted. Each test then asserts three things: which tg value Splash
 * hands to Main, what SecureCache keeps under app_config, and which paths the server was asked
 * for. setUp runs Phone.install before each test, and tearDown stops whatever server that test
 * started.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.bluesun.view.Main;
import com.app.bluesun.view.Splash;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import unnamed.Preferences;
import unnamed.SecureCache;
import unnamed.StringDecoder;

/** The config sources in their order (Firebase, Back4App, the static JSON), the cached config and its refresh, an upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * Each test's server gets its own copy of the data directory here, and JUnit deletes it after
     * the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until a test starts a server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @After
    public void tearDown() throws Exception {
        // A test that throws before it assigns the server leaves this field null, so it is checked
        // first.
        if (server != null) server.stop();
    }

    @Test
    public void firebaseAnswersFirstItsConfigIsCachedAndItsValuesReachHome() throws Exception {
        // config copies the bundled firebase entries with only tg replaced, so the served entries
        // and the app_config value expected in the cache come from the same object.
        JSONObject entries = FreshStart.config("tg", "https://t.example/firebase");
        // Only the firebase file is replaced and the other sources keep their bundled files. A
        // fall-through would still yield a link, so the path checks below are what show which
        // source answered.
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString());

        assertEquals("https://t.example/firebase", telegramLinkOnTheWayHome());
        assertEquals(entries.getString("app_config"), cached());
        assertTrue(asked("/firebase/remote_config"));
        // Proves that the chain stops at the first source that answers.
        assertFalse(asked("/parse/config"));
    }

    @Test
    public void back4AppAnswersWhenFirebaseFails() throws Exception {
        JSONObject params = FreshStart.config("tg", "https://t.example/back4app");
        // A null content deletes the firebase file, so that request fails and Splash moves on to
        // parse/config. That source wraps the config under params instead of entries.
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", null,
                "parse/config", new JSONObject().put("params", params).toString());
        assertEquals("https://t.example/back4app", telegramLinkOnTheWayHome());
        assertTrue(asked("/firebase/remote_config"));
        // The static config is not requested once parse/config answers.
        assertFalse(asked("/config"));
    }

    @Test
    public void theStaticJsonServesAFirstStartWhenFirebaseAndBack4AppAreDown() throws Exception {
        // Both earlier sources are deleted. The static file holds the bare entries object with no
        // wrapper.
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", null, "parse/config", null,
                "config", FreshStart.config("tg", "https://t.example/static").toString());
        assertEquals("https://t.example/static", telegramLinkOnTheWayHome());
        assertTrue(asked("/parse/config"));
    }

    @Test
    public void aCachedConfigOpensHomeAfterASecondAndTheBackgroundRefreshIsKeptForTheNextStart() throws Exception {
        JSONObject entries = FreshStart.config("tg", "https://t.example/firebase");
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString());
        String cachedConfig = FreshStart.config("tg", "https://t.example/cache").toString();
        // Version code 3 is what the app itself stores after an upgrade, as the last test shows,
        // so this cache counts as current and no upgrade reset happens.
        installedBefore(3, cachedConfig);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waits until the background fetch has overwritten the cached value. The fetched value is
        // not used for this start.
        Phone.await("the background refresh", () -> !cachedConfig.equals(cached()));
        assertEquals(entries.getString("app_config"), cached());
        assertFalse(asked("/api/app_config"));

        // On the cached path Splash holds the home screen for one second of main-looper time.
        // Advancing the looper releases it, and the intent still carries the cached link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = Phone.nextScreen(splash);
        assertEquals(Main.class.getName(), home.getComponent().getClassName());
        assertEquals("https://t.example/cache", home.getStringExtra(StringDecoder.decode(-25917216135180L)));
    }

    @Test
    public void aRefreshWhoseAppConfigLacksTheCipherKeyIsNotCached() throws Exception {
        // Replaces app_config with a JSON string holding only a tg entry.
        JSONObject entries = FreshStart.config("app_config", "{\"tg\": \"https://t.example/unkeyed\"}");
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString());
        String cachedConfig = FreshStart.config("tg", "https://t.example/cache").toString();
        installedBefore(3, cachedConfig);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // No cache change will ever happen here, so the test waits for the request itself before
        // checking that the old value survived.
        Phone.await("the background refresh", () -> asked("/firebase/remote_config"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Main.class.getName(), Phone.nextScreen(splash).getComponent().getClassName());
        assertEquals(cachedConfig, cached());
    }

    @Test
    public void anUpgradeDropsTheCachedConfigAndRefetchesWithIntervalZero() throws Exception {
        // Serves the bundled data unchanged.
        server = StubServer.start(new File("."));
        // Version code 2 is older than the stored 3, so this start is treated as an upgrade and
        // the cached link is not handed on.
        installedBefore(2, FreshStart.config("tg", "https://t.example/cache").toString());
        assertEquals("", telegramLinkOnTheWayHome());
        // The upgrade records the app's current version code.
        assertEquals(3, new Preferences(app).getInt("SECURE_SAVED_VERSION_CODE"));

        // Each later start refreshes in the background from the server, in this process and in the next.
        refreshes(2);
        // newProcess clears the singletons and statics and sets FETCH_INTERVAL back to 3600. The
        // next two starts show that the refresh continues after a simulated restart.
        FreshStart.newProcess();
        refreshes(3);
        refreshes(4);
    }

    /** The phone had version code `version` installed, which cached a config. */
    private void installedBefore(int version, String cachedConfig) {
        // Preferences.putInt takes the value first and the key second.
        new Preferences(app).putInt(version, "SECURE_SAVED_VERSION_CODE");
        // Written straight into SecureCache's preferences under app_config, the same key cached()
        // reads.
        new SecureCache(app).sharedPrefs.edit().putString("app_config", cachedConfig).apply();
    }

    /** Launches the app and returns the Telegram link Splash hands to the home screen. */
    private String telegramLinkOnTheWayHome() throws Exception {
        Intent home = Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(Main.class.getName(), home.getComponent().getClassName());
        // The same decoded extra key that the cached-config test reads.
        return home.getStringExtra(StringDecoder.decode(-25917216135180L));
    }

    /** Starts the app again and waits for the Firebase config to be asked for the n-th time. */
    private void refreshes(int n) throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        // Counts only firebase requests and waits for exactly n, so each start must add one
        // request before the next call.
        Phone.await("Firebase request " + n, () -> server.requests.stream().filter(r -> r.path.equals("/firebase/remote_config")).count() == n);
    }

    private String cached() {
        // Returns null when nothing is cached.
        return new SecureCache(app).sharedPrefs.getString("app_config", null);
    }

    private boolean asked(String path) {
        // Matches the request path exactly.
        return server.requests.stream().anyMatch(request -> request.path.equals(path));
    }
}
