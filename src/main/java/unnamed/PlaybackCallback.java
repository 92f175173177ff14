package unnamed;

/**
 * Hears the device's orientation: its rotation matrix and its roll in radians.
 */
public interface PlaybackCallback {
    void updateRotation(float[] orientation, float roll);
}
