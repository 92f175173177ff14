package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// A repeated field's list; mutable tells whether its message may change it in place.
public final class AbstractProtoList extends ArrayList implements MessageList {
    public final boolean mutable;

    public AbstractProtoList(Collection items, boolean mutable) {
        super(items);
        this.mutable = mutable;
    }
}
