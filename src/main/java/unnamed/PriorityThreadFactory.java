/*
 * A ThreadFactory that picks the kind of thread by its type number. Type 0 wraps the task in
 * PriorityRunnable mode 0 on a thread named "glide-active-resources". Types 1 and 2 build a
 * PooledThread and a BackgroundThread. Any other type gets a plain thread named
 * "ProcessStablePhenotypeFlag".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory
implements ThreadFactory {
    public final int type;
    /**
     * A shared instance with type 3, which takes the default branch.
     */
    public static final PriorityThreadFactory INSTANCE = new PriorityThreadFactory(3);

    public PriorityThreadFactory(int type) {
        this.type = type;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            default: {
                Object object = PhenotypeFlags.sharedLock;
                object = "ProcessStablePhenotypeFlag";
                return new Thread(runnable, (String)object);
            }
            case 2: {
                return new BackgroundThread(runnable);
            }
            case 1: {
                return new PooledThread(runnable);
            }
            case 0: 
        }
        Thread thread = new Thread(new PriorityRunnable(runnable, 0), "glide-active-resources");
        return thread;
    }
}
