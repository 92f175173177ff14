package unnamed;

/** The window and period that a media source's load events are for (DispatchRunnable2 kinds 5 and 6). */
public final class EventDispatchInfo {
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;

    public EventDispatchInfo(int windowIndex, MediaPeriodKey mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
