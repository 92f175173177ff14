package unnamed;

import android.util.SparseArray;

public final class DispatchTask2 implements Runnable {
    public final TaskOwner owner;
    public final int kind;

    public DispatchTask2(final TaskOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 flushes and clears the pending entries; any other kind refreshes
        // the host if this owner is still the active one.
        switch (kind) {
            default: {
                final TaskOwner taskOwner = owner;
                final TaskHost host = taskOwner.host;
                // Refreshes only while this owner is still the host's active owner, so a task from
                // a replaced owner does nothing.
                if (host.activeOwner == taskOwner) {
                    host.refresh();
                    break;
                }
                break;
            }
            case 0: {
                final SparseArray<PendingEntry> entries = owner.pendingEntries;
                // The size is read once before the loop.
                for (int size = entries.size(), i = 0; i < size; ++i) {
                    entries.valueAt(i).deliver(null, null);
                }
                // Cleared after delivery so each pending entry gets delivered only once.
                entries.clear();
                break;
            }
        }
    }
}
