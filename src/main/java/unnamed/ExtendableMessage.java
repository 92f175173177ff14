package unnamed;

/**
 * A message that can carry extensions; info describes its fields.
 */
public abstract class ExtendableMessage {
    public final MessageInfo info;

    protected ExtendableMessage(MessageInfo info) {
        this.info = info;
    }
}
