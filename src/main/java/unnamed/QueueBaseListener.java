package unnamed;

import java.util.ArrayList;

// Hears a cast session's media queue and status messages; each callback does nothing unless overridden.
public abstract class QueueBaseListener {
    public void onQueueReset() {
    }

    // ids go before the item with id beforeId (0: at the end)
    public void onItemsInserted(int[] ids, int beforeId) {
    }

    public void onItemsReplaced(int[] ids) {
    }

    public void onItemsRemovedByIds(int[] ids) {
    }

    public void onItemsMoved(int[] ids) {
    }

    public void onItemsUpdated(QueueItem[] items) {
    }

    public void onMessage(String name, long timestamp, int count, long startMs, long endMs) {
    }

    public void onQueueReordered(ArrayList newQueueIds, ArrayList reorderedIds, int beforeId) {
    }

    public void onStateChanged() {
    }

    public void dispatchQueueUpdate() {
    }

    public void dispatchQueueError() {
    }

    public void dispatchQueueFinish() {
    }

    public void dispatchQueueClear() {
    }
}
