package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * A traced unit of work; listeners run once it ends.
 */
public final class Span {
    public final String name;
    public final SettableFuture future = SettableFuture.create();

    public Span(String name) {
        this.name = name;
    }

    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
