package unnamed;

/**
 * Keeps the download records the tasks update. Kind 4: the frame callback dispatcher it serves
 * (target).
 */
public class Storage {
    public final int kind;
    public final Object target;

    public Storage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
