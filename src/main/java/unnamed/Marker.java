/*
 * An empty tag interface; implementers such as ActiveState gain no methods from it.
 */
package unnamed;

public
interface Marker {
}
