package unnamed;

/**
 * The cast options' settings of the cast dialogs; the app keeps the defaults, which hold nothing
 * it reads.
 */
public final class UiSettings {
}
