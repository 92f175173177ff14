/*
 * Immutable record of a keyed value with its byte data, handler, policy, priority, label and
 * flags.
 */
package unnamed;

import java.util.Arrays;

public final class Payload {
    public final Handler handler;

    public final Policy policy;

    public final String label;
    public final int priority;
    public final CastUtils flags;

    public Payload(final Object key, final Object value, final byte[] bytes, final Handler handler, final Policy policy, final int priority, final String label, final CastUtils flags) {
        this.key = key;
        this.value = value;
        // Copies the array so later changes to the caller's bytes don't reach this payload; null
        // bytes throws NullPointerException.
        data = Arrays.copyOf(bytes, bytes.length);
        this.handler = handler;
        this.policy = policy;
        this.priority = priority;
        this.label = label;
        this.flags = flags;
    }
    
    public final Object key;
    public final Object value;
    public final byte[] data;
}
