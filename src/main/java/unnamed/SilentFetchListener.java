package unnamed;

import android.util.Log;

import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.Splash;

/**
 * Listener of the background refresh that runs while Splash uses the cached config: the app_config it
 * loads becomes the cached one for the next start.
 */
public final class SilentFetchListener implements StateListener {
    public final Splash splash;

    public SilentFetchListener(Splash splash) {
        this.splash = splash;
    }

    // Caches the loaded app_config as Splash's gatekeeper does: only one that holds the cipher key.
    @Override
    public void onStarted() {
        String latest = ActionBarActivity.getConfigRepository().getString("app_config");
        if (latest != null && latest.contains("aes_cipher_key")) {
            new SecureCache(splash).sharedPrefs.edit().putString("app_config", latest).apply();
            Log.d("ConfigRepository", "Background config refresh loaded");
        }
    }

    @Override
    public void onFinished() {
        Log.w("ConfigRepository", "Background config refresh failed; keeping the current values");
    }
}
