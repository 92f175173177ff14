/*
 * Marker implementation with no members of its own and no behavior.
 */
package unnamed;

public final class DefaultMarker implements Marker {
}
