/*
 * Completion listener for the remote-config fetch. On success it hands the string stored under a
 * decoded key to Main.handleWatchJson; otherwise it passes the task's exception to
 * Main.onLoadError.
 */
package unnamed;

import com.app.bluesun.view.Main;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Kind 19: the home feed read from remote config once its fetch has completed. */
public final class ConfigCallback implements CompleteListener {
    public final int kind;
    public final Main main;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigCallback(int kind, Main main, FirebaseRemoteConfig remoteConfig) {
        this.kind = kind;
        this.main = main;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(FetchResult task) {
        // The value is read only after a successful fetch; a failed task goes to the error path,
        // and nothing is read from remote config.
        if (task.isSuccessful()) {
            main.handleWatchJson(remoteConfig.getString(StringDecoder.decode(-26874993842188L)));
        } else {
            Main.onLoadError(main, task.getException());
        }
    }
}
