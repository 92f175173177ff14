package unnamed;

import java.util.Collection;
import java.util.List;

// Appends values to a repeated field's list.
public final class RepeatedFields {
    public static void addAll(Collection values, List list) {
        list.addAll(values);
    }
}
