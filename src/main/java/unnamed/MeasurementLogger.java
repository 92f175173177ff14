/*
 * Writes measurement messages at a fixed priority under the tag FA, with the detail appended after
 * a colon.
 */
package unnamed;

import android.util.Log;

// The measurement service's log; errors writes at the error priority.
public final class MeasurementLogger {
    public final int priority;
    public final MeasurementLogger errors;

    public MeasurementLogger() {
        this.priority = Log.INFO;
        // Builds an error-level logger whose errors field points back to itself, so the chain ends
        // after one level.
        this.errors = new MeasurementLogger(Log.ERROR);
    }

    private MeasurementLogger(int priority) {
        this.priority = priority;
        this.errors = this;
    }

    public void log(Object detail, String message) {
        Log.println(priority, "FA", message + ": " + detail);
    }
}
