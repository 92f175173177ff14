package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// Gives a future that may already exist.
public interface Cache {
    ListenableFuture call();
}
