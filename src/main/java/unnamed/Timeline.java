/*
 * Answers timeline queries from the source list, where a source's list index is its window and
 * period index. Lookups fill in and return the object the caller passes rather than allocating a
 * new one.
 */
package unnamed;

import java.util.List;

/**
 * A player's playlist as a timeline: one window and one period per media source; the source is
 * the uid of both.
 */
public final class Timeline implements DataReader {
    public final List sources;

    public Timeline(List sources) {
        this.sources = sources;
    }

    public boolean isEmpty() {
        return sources.isEmpty();
    }

    public Object getItem(int index) {
        return sources.get(index);
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        SourceConfiguration configuration = ((MediaSource) uid).mediaItem.localConfiguration;
        period.window = uid;
        period.positionUs = 0;
        // Without a local configuration the duration is unset; otherwise, for example, 5000 ms
        // becomes 5000000 us.
        period.durationUs = TimeUtil.msToUs(configuration == null ? VideoPlayer.TIME_UNSET : configuration.durationMs);
        return period;
    }

    @Override
    public PeriodInfo locate(Object uid, PeriodInfo period) {
        // A uid that is not in the list gives index -1.
        period.index = sources.indexOf(uid);
        return period;
    }

    @Override
    public WindowInfo readAt(int index, WindowInfo window, long defaultPositionProjectionUs) {
        SourceConfiguration configuration = ((MediaSource) sources.get(index)).mediaItem.localConfiguration;
        // The location is null when the source has no local configuration.
        window.chunk = new TrieNode(configuration == null ? null : new MediaLocation(configuration.uri));
        return window;
    }
}
