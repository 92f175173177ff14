/*
 * WrapperBase variant built from a WrapperState that always reports itself as stateful.
 */
package unnamed;

public final class StatefulWrapper extends WrapperBase {
    @Override
    public final boolean isStateful() {
        return true;
    }
    
    public StatefulWrapper(final WrapperState wrapperState) {
        super(wrapperState);
    }
}
