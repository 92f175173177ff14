/*
 * Runs a delegate task at most once per SignalNode held in an AtomicReference that other instances
 * may share. runOnce first ensures the holder contains a live node, installing a new one stamped
 * with this task's generation when the holder is empty or expired. It then lets only the caller
 * that claims the node's fired flag run the delegate. dispatch forwards each signal to the owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SafeSignalTask extends SignalTask {
    public final SignalOwner owner;
    public final SignalTask delegate;
    public final int generation;

    public final AtomicReference holder;

    public SafeSignalTask(SignalOwner owner, SignalTask delegate, AtomicReference holder, int generation) {
        this.owner = owner;
        this.delegate = delegate;
        this.holder = holder;
        this.generation = generation;
    }


    public final void runOnce() {
        SignalNode node;
        outer:
        while (true) {
            node = (SignalNode) holder.get();
            if (node == null || node.isExpired()) {
                // The new node is built before the swap. If the swap loses, this node is dropped,
                // and the outer loop rereads the holder and may adopt the node another thread
                // installed.
                SignalNode newNode = new SignalNode(holder, generation);
                do {
                    if (holder.compareAndSet(node, newNode)) {
                        node = newNode;
                        break outer;
                    }
                } while (holder.get() == node);

            }else {
                break;
            }
        }

        // The delegate runs at most once per node.
        AtomicBoolean fired = node.fired;
        // The plain read skips the compareAndSet once the flag is set. Only the thread whose
        // compareAndSet changes false to true reaches execute.
        if (!fired.get()) {
            if (fired.compareAndSet(false, true)) {
                delegate.execute(node);
            }
        }
    }

    @Override
    public final void dispatch(Signal signal) {
        owner.deliver(signal);
    }
}
