/*
 * Describes one component as an immutable record: its name, the qualified types it is registered
 * under, its dependencies, two int codes, a factory and a set of hooks. Records come from the
 * constructor or from of, which wraps a ready object in an InstanceFactory, while the builder
 * methods start a ComponentBuilder from one type and no extra types.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
    public final int scope;
    public final Set interfaces;
    public final Set hooks;
    public final String name;
    public final int type;
    public final Set dependencies;
    public final Mapper2 factory;

    /**
     * The sets are wrapped in unmodifiable views, not copied, so a caller still holding a passed
     * set can change what this record sees; of passes fresh HashSet copies, so its records share
     * no set with the caller.
     */
    public ComponentInfo(String name, Set interfaces, Set dependencies,
                         int type, int scope, Mapper2 factory, Set hooks) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.scope = scope;
        this.factory = factory;
        this.hooks = Collections.unmodifiableSet(hooks);
    }

    public static ComponentBuilder builder(QualifiedType iface) {
        return new ComponentBuilder(iface, new QualifiedType[0]);
    }

    public static ComponentBuilder builder(Class clazz) {
        return new ComponentBuilder(clazz, new Class[0]);
    }

    /**
     * Each extra interface is null-checked before it is added, dependencies and hooks stay empty,
     * and name, type and scope become null, 0 and 0.
     */
    public static ComponentInfo of(Object instance, Class iface, Class... moreIfaces) {
        Set interfaces = new HashSet();
        Set dependencies = new HashSet();
        Set hooks = new HashSet();

        interfaces.add(QualifiedType.of(iface));
        for (Class extraIface : moreIfaces) {
            ArgChecks.checkNotNull(extraIface, "Null interface");
            interfaces.add(QualifiedType.of(extraIface));
        }

        InstanceFactory factory = new InstanceFactory(instance);
        return new ComponentInfo(null, new HashSet(interfaces),
                new HashSet(dependencies), 0, 0, factory, hooks);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(interfaces.toArray())
                + ">{" + type + ", type=" + scope
                + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
