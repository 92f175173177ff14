package unnamed;

import java.util.Map;

// Key/value attributes handed to a subchannel with its addresses.
public final class Attributes {
    public final Map<Object, Object> values;

    public Attributes(Map<Object, Object> values) {
        this.values = values;
    }
}
