package unnamed;

/**
 * Reads the windows and periods of a timeline.
 */
public interface DataReader {
    // Fills period with the window index of the period whose uid is given, and returns it.
    PeriodInfo locate(Object uid, PeriodInfo period);

    // Fills window with the item of the window at index, and returns it.
    WindowInfo readAt(int index, WindowInfo window, long defaultPositionProjectionUs);
}
