package unnamed;

import android.util.Log;

import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.Splash;

/**
 * Listener of the background refresh that runs while Splash uses the cached config: the config it
 * loads becomes the cached one for the next start.
 */
public final class SilentFetchListener implements StateListener {
    public final Splash splash;

    public SilentFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onStarted() {
        String latest = ActionBarActivity.getConfigRepository().getAllConfigsAsJson();
        new SecureCache(splash).sharedPrefs.edit().putString("app_config", latest).apply();
        Log.d("ConfigRepository", "Background config refresh loaded");
    }

    @Override
    public void onFinished() {
        Log.w("ConfigRepository", "Background config refresh failed; keeping the current values");
    }
}
