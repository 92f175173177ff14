package unnamed;

/**
 * The timelines of a playlist's sources one after another; a period uid is {child index, uid in
 * that child}.
 */
public final class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public PlaylistTimeline(MediaTimeline[] childTimelines) {
        this.childTimelines = childTimelines;
    }

    @Override
    public boolean isEmpty() {
        for (MediaTimeline child : childTimelines) {
            if (!child.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo period) {
        Object[] uid = (Object[]) periodUid;
        return childTimelines[(Integer) uid[0]].getPeriodByUid(uid[1], period);
    }
}
