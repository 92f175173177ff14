package unnamed;

import java.util.Collections;

// The empty list that every repeated field starts with, shared, so never changed in place.
public final class ProtoLists {
    public static final AbstractProtoList EMPTY = new AbstractProtoList(Collections.emptyList(), false);
}
