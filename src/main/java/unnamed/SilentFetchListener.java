package unnamed;

import android.util.Log;

import com.app.bluesun.view.Splash;

/**
 * Listener of the background refresh that runs while Splash uses the cached config: the repository
 * already holds the refreshed values, so it only reports the outcome.
 */
public final class SilentFetchListener implements StateListener {
    public final Splash splash;

    public SilentFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onStarted() {
        Log.d("ConfigRepository", "Background config refresh loaded");
    }

    @Override
    public void onFinished() {
        Log.w("ConfigRepository", "Background config refresh failed; keeping the current values");
    }
}
