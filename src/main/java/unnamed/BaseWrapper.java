/*
 * Final extendable message that passes its message info straight to the parent.
 */
package unnamed;

public final class BaseWrapper extends ExtendableMessage implements ExtensionOwner {
  public BaseWrapper(MessageInfo messageInfo) {
    super(messageInfo);
  }
}
