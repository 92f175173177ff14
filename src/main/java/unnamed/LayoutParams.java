package unnamed;

/** The window an in-app message asks for: size, window flags, gravity, and whether it slides in. */
public final class LayoutParams {
    public Integer width;
    public Integer height;
    public Integer flags;
    public Integer gravity;
    public boolean enabled;
}
