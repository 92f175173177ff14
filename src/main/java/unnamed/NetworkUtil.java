package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared helpers of the network and database code.
 */
public final class NetworkUtil {

    /**
     * True when the input starts with an MP4 file type box whose brands name an MP4 file, or HEIC
     * when acceptHeic is set. Only peeks; the peek position is reset.
     */
    public static boolean checkSniff(DataReader3 input, boolean acceptHeic) {
        ByteReader box = new ByteReader(64);
        boolean found = false;
        if (input.tryPeekFully(box.data, 0, 8, true)) {
            long size = box.readUnsignedInt();
            int brands = (int) (size - 8) / 4;
            if (box.readInt() == 0x66747970 && size >= 16 && brands <= 14) {
                input.peekFully(box.data, 8, brands * 4);
                for (int i = 0; i < brands && !found; i++) {
                    int brand = box.readInt();
                    // 'heic'; 'isom', 'iso2', 'mp41', 'mp42', 'avc1'
                    found = acceptHeic && brand == 0x68656963 || brand == 0x69736f6d || brand == 0x69736f32
                            || brand == 0x6d703431 || brand == 0x6d703432 || brand == 0x61766331;
                }
            }
        }
        input.resetPeekPosition();
        return found;
    }

    /**
     * Position of a result column by name, -1 when the statement has none.
     */
    public static int getColumnIndex(SqlStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean hasNetwork(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return hasNetwork(context);
    }

    // Returns value; fails when it is negative.
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
