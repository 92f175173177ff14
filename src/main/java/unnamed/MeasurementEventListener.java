package unnamed;

import android.os.Bundle;

// Told of each event the measurement service logs.
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
