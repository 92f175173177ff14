package unnamed;

/**
 * A message whose type answers dynamicMethod in the form that takes a LiteMessage; a type with no
 * fields of its own answers none.
 */
public abstract class LiteMessage extends BaseMessage {
    public static void registerDefault(Class type, LiteMessage instance) {
        registerDefaultInstance(type, instance);
    }

    @Override
    public Object dynamicMethod(int method, BaseMessage arg) {
        return dynamicMethod(method, (LiteMessage) arg);
    }

    public Object dynamicMethod(int method, LiteMessage arg) {
        throw new UnsupportedOperationException();
    }
}
