package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.bluesun.view.ActionBarActivity;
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
import org.robolectric.shadows.ShadowLog;

import server.StubServer;
import unnamed.Preferences;
import unnamed.SecureCache;
import unnamed.StringDecoder;

/** J2, J3: the config sources in their order (Firebase, Back4App, the static JSON), the cached config and an upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
    }

    @Test
    public void firebaseAnswersFirstAndItsValuesReachHome() throws Exception {
        JSONObject entries = FreshStart.config("tg", "https://t.example/firebase");
        server = FreshStart.server(folder.newFolder(), "firebase/remote_config", new JSONObject().put("entries", entries).toString());

        assertEquals("https://t.example/firebase", telegramLinkOnTheWayHome());
        assertTrue(asked("/firebase/remote_config"));
        assertFalse(asked("/parse/config"));
    }

    @Test
    public void back4AppAnswersWhenFirebaseFailsThenTheStaticJsonOnASecondPass() throws Exception {
        JSONObject params = FreshStart.config("tg", "https://t.example/back4app");
        server = FreshStart.server(folder.newFolder(), "parse/config", new JSONObject().put("params", params).toString());
        assertEquals("https://t.example/back4app", telegramLinkOnTheWayHome());
        assertTrue(asked("/firebase/remote_config"));
        assertFalse(asked("/config"));
        server.stop();

        // Same process, Back4App gone: the first pass set the static JSON's address.
        server = FreshStart.server(folder.newFolder(), "config", FreshStart.config("tg", "https://t.example/static").toString());
        assertEquals("https://t.example/static", telegramLinkOnTheWayHome());
        assertTrue(asked("/parse/config"));
        assertTrue(asked("/config"));
    }

    @Test
    public void aCachedConfigOpensHomeAfterASecondAndKeepsTheCache() throws Exception {
        server = StubServer.start(new File("."));
        installedBefore(3, "{\"aes_cipher_key\":\"k1\"}");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Phone.await("the background refresh", () -> ShadowLog.getLogsForTag("ConfigRepository").stream()
                .anyMatch(log -> log.msg.startsWith("Background config refresh")));
        assertFalse(asked("/api/app_config"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Main.class.getName(), Phone.nextScreen(splash).getComponent().getClassName());
        assertEquals("{\"aes_cipher_key\":\"k1\"}", new SecureCache(app).sharedPrefs.getString("app_config", null));
    }

    @Test
    public void anUpgradeDropsTheCachedConfigAndLoadsAtOnce() throws Exception {
        server = StubServer.start(new File("."));
        installedBefore(2, "{\"aes_cipher_key\":\"k1\"}");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Main.class.getName(), Phone.nextScreen(splash).getComponent().getClassName());

        Preferences prefs = new Preferences(app);
        assertEquals(3, prefs.getInt("SECURE_SAVED_VERSION_CODE"));
        assertEquals(0, prefs.getInt("FETCH_INTERVAL"));
        assertEquals(0, ActionBarActivity.FETCH_INTERVAL);
        assertNull(new SecureCache(app).sharedPrefs.getString("app_config", null));
    }

    /** The phone had version code `version` installed, which cached a config. */
    private void installedBefore(int version, String cachedConfig) {
        new Preferences(app).putInt(version, "SECURE_SAVED_VERSION_CODE");
        new SecureCache(app).sharedPrefs.edit().putString("app_config", cachedConfig).apply();
    }

    /** Launches the app and returns the Telegram link Splash hands to the home screen. */
    private String telegramLinkOnTheWayHome() throws Exception {
        Intent home = Phone.nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(Main.class.getName(), home.getComponent().getClassName());
        return home.getStringExtra(StringDecoder.decode(-25917216135180L));
    }

    private boolean asked(String path) {
        return server.requests.stream().anyMatch(request -> request.path.equals(path));
    }
}
