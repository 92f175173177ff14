package unnamed;

import android.util.SparseArray;

// A client of a TaskHost: its entries waiting for delivery, by id.
public final class TaskOwner {
    public final TaskHost host;
    public final SparseArray<PendingEntry> pendingEntries = new SparseArray<>();

    public TaskOwner(TaskHost host) {
        this.host = host;
    }
}
