package unnamed;

/**
 * A control of the expanded cast controls that follows the seek bar; trackingStopped is set once
 * the user lets go of it.
 */
public abstract class ControlItem extends BaseController {
    public boolean trackingStopped;

    public abstract void refresh();
}
