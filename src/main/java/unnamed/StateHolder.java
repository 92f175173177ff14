package unnamed;

/**
 * Something that can be switched active.
 */
public interface StateHolder {
    void setActive(boolean active);
}
