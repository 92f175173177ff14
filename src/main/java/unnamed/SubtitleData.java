package unnamed;

import java.util.List;

// A whole subtitle, parsed at once.
public final class SubtitleData {
    public final List<TimedCues> cues;

    public SubtitleData(List<TimedCues> cues) {
        this.cues = cues;
    }
}
