package unnamed;

/** Holds the bandwidth estimator a network type change is reported to. */
public final class EstimatorHolder {
    public final BandwidthEstimator data;

    public EstimatorHolder(BandwidthEstimator data) {
        this.data = data;
    }
}
