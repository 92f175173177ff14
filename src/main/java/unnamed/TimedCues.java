/*
 * Fields are final; the constructor keeps the time span in microseconds and stores the cue list as
 * given, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

// Cues shown together, from startTimeUs for durationUs.
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List<SubtitleCue> cues;

    public TimedCues(long startTimeUs, long durationUs, List<SubtitleCue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
