package unnamed;

import java.util.function.IntConsumer;

/**
 * An event that hands its code to each listener.
 */
public final class ErrorCode implements ClockEvent {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public void invoke(Object listener) {
        ((IntConsumer) listener).accept(code);
    }
}
