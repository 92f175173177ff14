package unnamed;

/** Shows a loaded resource in a target its own way; false lets the target set it directly. */
public interface ResourceTransition {
    boolean transition(Object resource, LoadTarget target);
}
