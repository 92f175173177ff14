package unnamed;

/**
 * An in-app message the user may swipe away.
 */
public abstract class DismissibleBinding extends MessageBinding {
}
