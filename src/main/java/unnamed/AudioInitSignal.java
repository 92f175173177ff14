package unnamed;

import android.os.ConditionVariable;

/**
 * Opened once the system AudioManager has been fetched.
 */
public final class AudioInitSignal extends ConditionVariable {
}
