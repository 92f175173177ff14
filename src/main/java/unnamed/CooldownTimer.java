package unnamed;

// The cooldown period, in milliseconds, of a FileEventStore watchdog.
public final class CooldownTimer {
    public final FileEventStore owner;
    public final int cooldownMs;

    public CooldownTimer(FileEventStore owner, int cooldownMs) {
        this.owner = owner;
        this.cooldownMs = cooldownMs;
    }
}
