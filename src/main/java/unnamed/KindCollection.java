package unnamed;

import java.util.Collection;

/** The kinds a cache entry covers. */
public interface KindCollection extends Collection {
}
