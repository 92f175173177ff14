package unnamed;

/**
 * The cast options' settings of the reconnection notification; the app keeps the defaults, which
 * hold nothing it reads.
 */
public final class NotificationSettings {
}
