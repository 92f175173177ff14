package unnamed;

/**
 * A message whose type answers dynamicMethod in the form that takes a GeneratedMessageLite; a type
 * with no fields of its own answers none.
 */
public abstract class GeneratedMessageLite extends BaseMessage {
    @Override
    public Object dynamicMethod(int method, BaseMessage arg) {
        return dynamicMethod(method, (GeneratedMessageLite) arg);
    }

    public Object dynamicMethod(int method, GeneratedMessageLite arg) {
        throw new UnsupportedOperationException();
    }
}
