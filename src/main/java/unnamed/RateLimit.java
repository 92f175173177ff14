/*
 * Value object wrapping a time-to-live in milliseconds; equality, hashing and text all depend on
 * that one number.
 */
package unnamed;

public final class RateLimit {
    public final long timeToLiveMillis;

    public RateLimit(long timeToLiveMillis) {
        this.timeToLiveMillis = timeToLiveMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof RateLimit) {
                RateLimit other = (RateLimit) o;
                if (timeToLiveMillis == other.timeToLiveMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = timeToLiveMillis;
        // Folds the 64-bit value by XORing its high half into its low half. For example,
        // 4294967297 becomes 4294967296, whose low 32 bits cast to zero.
        return ((int) 1L ^ 0x19a248ad) * 1000003 ^ (int) (l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        // Only the time-to-live varies; the key and limit parts are fixed text.
        return TextUtil.appendLong(new StringBuilder("RateLimit{limiterKey=APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY, limit=1, timeToLiveMillis="),
                timeToLiveMillis, "}");
    }
}
