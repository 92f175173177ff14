package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Told which remote-config parameter was read, with the config it came from. */
public interface ParameterListener {
    void accept(String key, ConfigContainer container);
}
