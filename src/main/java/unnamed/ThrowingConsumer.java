/*
 * Consumer whose accept never returns normally. Kind 0 throws a NullPointerException for null and
 * a ClassCastException for anything else.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer<Object> {

    public final int kind;

    public ThrowingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                if (object == null) {
                    throw null;
                }
                throw new ClassCastException();
            default:
                // Any other kind throws whatever ExceptionFactory.create builds from the argument.
                throw ExceptionFactory.create(object);
        }
    }

    /**
     * Delegates to the interface default, and since accept always throws, the chained consumer
     * never runs.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
