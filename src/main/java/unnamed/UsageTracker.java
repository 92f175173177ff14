package unnamed;

import java.util.EnumSet;

/** Records which features the app has used. */
public final class UsageTracker {
    public static final EnumSet used = EnumSet.noneOf(TrackedFeature.class);

    public static synchronized void logFeature(TrackedFeature feature) {
        used.add(feature);
    }
}
