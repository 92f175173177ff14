/*
 * Holds a fixed set of UUID constants, each built in the static initializer from a pair of 64-bit
 * halves. The initializer runs once, when the class is first used.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;

import java.util.UUID;

public abstract class DrmSchemeIds {

    public static final UUID NIL_UUID;

    public static final UUID UUID_FIRST;

    public static final UUID UUID_SECOND;

    public static final UUID UUID_THIRD;

    public static final UUID UUID_FOURTH;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            IBinder.getSuggestedMaxIpcSizeBytes();
        }
        NIL_UUID = new UUID(0, 0);
        // Each constructor call pairs the most significant 64 bits with the least significant 64
        // bits.
        UUID_FIRST = new UUID(1186680826959645954L, -5988876978535335093L);
        UUID_SECOND = new UUID(-2129748144642739255L, 8654423357094679310L);
        UUID_THIRD = new UUID(-1301668207276963122L, -6645017420763422227L);
        UUID_FOURTH = new UUID(-7348484286925749626L, -6083546864340672619L);
    }
}
