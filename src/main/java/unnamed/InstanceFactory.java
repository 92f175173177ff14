package unnamed;

import java.util.function.Function;

// Creates the entry for a key that has none yet, and flags that it did. As a component's factory
// (ComponentInfo.of): gives the one instance it was made with.
public final class InstanceFactory implements Function<Object, Object>, Mapper2 {
    public final InstanceSpec spec;
    public final KeyFactory keyFactory;
    public final Flag flag;
    public Object instance;

    public InstanceFactory(Object instance) {
        this(null, null, null);
        this.instance = instance;
    }

    @Override
    public Object map(DatabaseHolder database) {
        return instance;
    }

    public InstanceFactory(InstanceSpec spec, KeyFactory keyFactory, Flag flag) {
        this.spec = spec;
        this.keyFactory = keyFactory;
        this.flag = flag;
    }

    @Override
    public Object apply(Object key) {
        flag.created = true;
        return new InstanceWrapper(new InstanceHandle(spec, keyFactory));
    }
}
