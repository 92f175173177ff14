package unnamed;

// An acquirer set in cell index of segment; when cancelled it marks the cell CANCELLED.
public interface SuspendWaiter {
    void attachToSlot(Segment segment, int index);
}
