/*
 * Holds a retry count and an enabled flag; the first constructor argument is accepted but not
 * stored.
 */
package unnamed;

public final class RetryConfig {
    public final int retryCount;
    public final boolean enabled;

    public RetryConfig(int i, int i2, boolean z) {
        this.retryCount = i2;
        this.enabled = z;
    }
}
