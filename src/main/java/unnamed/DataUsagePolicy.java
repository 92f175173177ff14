/*
 * Lists data-usage policies, each with a fixed integer code from -1 to 2.
 */
package unnamed;

public enum DataUsagePolicy {
    GLOBAL_OFF(-1),
    ALL(0),
    WIFI_ONLY(1),
    UNMETERED(2);
    
    public final int value;

    DataUsagePolicy(int value) {
        this.value = value;
    }
}
