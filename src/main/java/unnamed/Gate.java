package unnamed;

// A process-wide switch that lets loads start; read and written under LOCK.
public final class Gate {
    public static final Object LOCK = new Object();
    public static boolean enabled = true;
}
