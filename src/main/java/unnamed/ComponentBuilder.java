/*
 * Gathers the types a component is registered under into a HashSet. Each extra type is checked
 * through ArgChecks.checkNotNull with the message "Null interface", and the Class constructor
 * wraps each type as a QualifiedType.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Collects the interfaces a component is built for; each must be non-null. */
public final class ComponentBuilder {
    public final Set interfaces = new HashSet();

    /**
     * Both constructors take a first type plus an array of extras; an empty array leaves only the
     * first type in the set.
     */
    public ComponentBuilder(QualifiedType iface, QualifiedType[] moreIfaces) {
        interfaces.add(ArgChecks.checkNotNull(iface, "Null interface"));
        for (QualifiedType extra : moreIfaces) {
            interfaces.add(ArgChecks.checkNotNull(extra, "Null interface"));
        }
    }

    public ComponentBuilder(Class iface, Class[] moreIfaces) {
        interfaces.add(QualifiedType.of(iface));
        for (Class extra : moreIfaces) {
            interfaces.add(QualifiedType.of((Class) ArgChecks.checkNotNull(extra, "Null interface")));
        }
    }
}
