package unnamed;

import java.util.Objects;

/**
 * Identifies a media period: its uid, and the ad group it plays when it is an ad (-1 otherwise).
 */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodKey(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodKey && Objects.equals(periodUid, ((MediaPeriodKey) o).periodUid)
                && adGroupIndex == ((MediaPeriodKey) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid) * 31 + adGroupIndex;
    }
}
