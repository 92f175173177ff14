package unnamed;

/**
 * Holds the target a posted action triggers.
 */
public final class ActionHolder {
    public final ActionTarget target;

    public ActionHolder(ActionTarget target) {
        this.target = target;
    }
}
