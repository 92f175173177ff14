package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Helpers for parsers.
public final class ViewUtils {
    // Per-view state kept beside the views.
    public static WeakHashMap viewMap;

    // Parses the first length bytes of data into one subtitle.
    public static SubtitleData wrap(CueParser parser, byte[] data, int length) {
        ArrayList<TimedCues> cues = new ArrayList<>();
        parser.parseCues(data, 0, length, ParseOptions.DEFAULT, cues::add);
        return new SubtitleData(cues);
    }
}
