package unnamed;

/**
 * Animates in-app messages into view.
 */
public final class MessageAnimator {
}
