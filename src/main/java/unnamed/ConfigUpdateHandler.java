/*
 * Reacts to Firebase Remote Config real-time updates by activating the repository's remote config
 * and attaching a completion listener that holds this handler; stream errors are only logged as
 * warnings.
 */
package unnamed;

import android.util.Log;

import com.app.bluesun.utils.SourceConfigRepository;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

// Handles real-time config updates from Firebase
public final class ConfigUpdateHandler implements ConfigUpdateListener {

    public final SourceConfigRepository repository;

    public ConfigUpdateHandler(SourceConfigRepository repo) {
        this.repository = repo;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // The update signals newly fetched values, and activate() is what makes them visible to
        // readers of the config.
        SourceConfigRepository.getRemoteConfig(repository).activate()
                .addOnCompleteListener(new ByteArrayPool(14, this));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException e) {
        Log.w("ConfigRepository", "Real-time update error", e);
    }
}
