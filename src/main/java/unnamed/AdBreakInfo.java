package unnamed;

/**
 * The ad playing on the receiver: its title, the image its click leads to, and when it can be
 * skipped (ms into the ad; -1 never).
 */
public final class AdBreakInfo {
    public final String title;
    public final String clickUrl;
    public final long whenSkippableInMs;

    public AdBreakInfo(String title, String clickUrl, long whenSkippableInMs) {
        this.title = title;
        this.clickUrl = clickUrl;
        this.whenSkippableInMs = whenSkippableInMs;
    }
}
