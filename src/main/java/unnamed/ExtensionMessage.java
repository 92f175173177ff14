/*
 * Concrete ExtendableMessage that is also an ExtensionOwner, built from its MessageInfo.
 */
package unnamed;

public final class ExtensionMessage extends ExtendableMessage implements ExtensionOwner {
    public ExtensionMessage(MessageInfo defaultInstance) {
        super(defaultInstance);
    }
}
