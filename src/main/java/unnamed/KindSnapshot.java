package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable copy of a KindCollection, equal to another with the same kinds. */
public final class KindSnapshot {
    public final Set kinds;

    public KindSnapshot(Set kinds) {
        this.kinds = kinds;
    }

    public static KindSnapshot copyOf(KindCollection kinds) {
        return new KindSnapshot(Collections.unmodifiableSet(new LinkedHashSet(kinds)));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KindSnapshot && kinds.equals(((KindSnapshot) obj).kinds);
    }

    @Override
    public int hashCode() {
        return kinds.hashCode();
    }
}
