/*
 * Groups an int type, a secure flag and two byte arrays in final fields; the arrays are stored as
 * given and are not copied.
 */
package unnamed;

public final class DrmSessionData {

    public final int type;

    public final boolean secure;

    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public DrmSessionData(int type, boolean secure, byte[] firstBytes, byte[] secondBytes) {
        this.type = type;
        this.secure = secure;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
