/*
 * Exposes one shared instance, with no state, through INSTANCE.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
