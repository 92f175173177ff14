package unnamed;

/**
 * The cast features whose use is counted.
 */
public enum AnalyticsEvent {
    SEEK_CONTROLLER,
    CAF_EXPANDED_CONTROLLER,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
