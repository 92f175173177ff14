package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Called when a resumed acquirer is cancelled before it runs: the permit it was given goes back.
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final PermitSemaphore semaphore;

    public CancelHandler(int kind, PermitSemaphore semaphore) {
        this.kind = kind;
        this.semaphore = semaphore;
    }

    @Override
    public Unit invoke(Throwable cause) {
        semaphore.release();
        return Unit.INSTANCE;
    }
}
