package unnamed;

import java.util.AbstractSet;

/** An unmodifiable set. */
public abstract class ConfigSet extends AbstractSet {
}
