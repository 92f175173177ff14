package unnamed;

import java.util.Collection;
import java.util.List;

// Appends values to a repeated field's list, under another name.
public final class bt4 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Collection values, List list) {
        list.addAll(values);
    }
}
