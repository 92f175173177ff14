package unnamed;

/**
 * One switchable part of a player (track rendering, wake locks, noisy-audio handling):
 * whether it is enabled and whether it is active.
 */
public final class TrackSelector {
    public boolean prepared;
    public boolean enabled;
    public boolean active;

    public void apply(boolean enabled, boolean active) {
        this.enabled = enabled;
        this.active = active;
    }

    public void update(boolean enabled, boolean active) {
        apply(enabled, active);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
