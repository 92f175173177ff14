package unnamed;

// A condition a scheduled upload waits for.
public enum SchedulerFlag {
    DEVICE_IDLE
}
