package unnamed;

/**
 * The device of a cast session summary: its id record, its state and the session it belongs to.
 */
public final class CastDeviceState {
    public final BackoffPolicy device;
    public int state;
    public long sessionNumber;

    public CastDeviceState(BackoffPolicy device) {
        this.device = device;
    }
}
