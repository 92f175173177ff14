package unnamed;

/** The player whose queue analytics follows: its timeline and the period it plays. */
public interface PlaybackPlayer {
    Timeline currentTimeline();

    int currentPeriodIndex();
}
