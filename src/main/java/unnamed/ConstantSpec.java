package unnamed;

/**
 * Describes a named constant: its name, type and two flags.
 */
public final class ConstantSpec {
    public final String name;
    public final Class type;
    public final boolean flag1;
    public final boolean flag2;

    public ConstantSpec(String name, Class type, boolean flag1, boolean flag2) {
        this.name = name;
        this.type = type;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
