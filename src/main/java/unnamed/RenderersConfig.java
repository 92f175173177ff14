package unnamed;

/**
 * Supplies one fixed value (kind 1: the load control of a player being built).
 */
public final class RenderersConfig {
    public final int kind;
    public final Object value;

    public RenderersConfig(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
