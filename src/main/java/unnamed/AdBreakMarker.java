package unnamed;

/**
 * An ad break as a cast seek bar marks it: its progress position, length and title.
 */
public final class AdBreakMarker {
    public final int position;
    public final int duration;
    public final String title;

    public AdBreakMarker(int position, int duration, String title) {
        this.position = position;
        this.duration = duration;
        this.title = title;
    }
}
