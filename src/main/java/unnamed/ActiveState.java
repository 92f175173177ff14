/*
 * A stateless Marker singleton whose only behaviour is printing itself as "Active".
 */
package unnamed;

public final class ActiveState
implements Marker {
    public static final ActiveState INSTANCE = new ActiveState();

    public ActiveState() {
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
