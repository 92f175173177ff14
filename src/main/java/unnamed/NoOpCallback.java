/*
 * Subclass of Callback that adds no members, so it keeps every inherited behavior unchanged.
 */
package unnamed;

public final class NoOpCallback extends Callback {
}
