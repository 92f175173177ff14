/*
 * Holds five strings a cast device reports about its build and identity; the constructor sets them
 * and they never change afterwards.
 */
package unnamed;

/**
 * The build details a cast device reports.
 */
public final class CastDeviceInfo {
    public final String version;
    public final String firmware;
    public final String model;
    public final String host;
    public final String uuid;

    public CastDeviceInfo(String version, String firmware, String model, String host, String uuid) {
        this.version = version;
        this.firmware = firmware;
        this.model = model;
        this.host = host;
        this.uuid = uuid;
    }
}
