package unnamed;

/** Features whose use UsageTracker records. */
public enum TrackedFeature {
    CAF_MEDIA_NOTIFICATION_PROXY
}
