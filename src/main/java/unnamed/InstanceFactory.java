package unnamed;

import java.util.function.Function;

// Creates the entry for a key that has none yet, and flags that it did.
public final class InstanceFactory implements Function<Object, Object> {
    public final InstanceSpec spec;
    public final KeyFactory keyFactory;
    public final Flag flag;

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
