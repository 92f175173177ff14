package unnamed;

import java.util.List;

/**
 * Receives the experiments to mark active.
 */
public interface ExperimentCallback {
    void onReady();

    void onSetActive(List experiments);
}
