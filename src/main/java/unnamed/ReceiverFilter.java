/*
 * Stores two objects as first and second of an android.util.Pair.
 */
package unnamed;

public final class ReceiverFilter extends android.util.Pair {
    public ReceiverFilter(Object intentFilter, Object broadcastReceiver) {
        super(intentFilter, broadcastReceiver);
    }
}
