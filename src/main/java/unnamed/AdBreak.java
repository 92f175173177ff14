package unnamed;

/**
 * An ad break of the loaded media: where it starts (ms; -1000 at the end), how long it lasts and
 * its title.
 */
public final class AdBreak {
    public final long position;
    public final long duration;
    public final String title;

    public AdBreak(long position, long duration, String title) {
        this.position = position;
        this.duration = duration;
        this.title = title;
    }
}
