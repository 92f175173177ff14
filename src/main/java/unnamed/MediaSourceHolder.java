package unnamed;

/**
 * A playlist entry: the timeline its source last reported.
 */
public final class MediaSourceHolder {
    public MediaTimeline timeline;
}
