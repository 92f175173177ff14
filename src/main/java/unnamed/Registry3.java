package unnamed;

import java.util.HashMap;

/** A registration with its host, cancelled through a ScheduledFutureCanceller. */
public final class Registry3 {
    public final Object host;

    public Registry3(Object host) {
        this.host = host;
    }

    // As a work initializer: the store whose entries are handed again to sessionFactory
    public Object store;
    public Object sessionFactory;

    // As an image loader registry: the loader factories by model and data class
    public final HashMap factories = new HashMap();

    public ModelLoader build(Class modelClass, Class dataClass) {
        Codec factory = (Codec) factories.get(modelClass.getName() + "->" + dataClass.getName());
        if (factory == null) {
            throw new IllegalArgumentException("No loader registered for " + modelClass + " to " + dataClass);
        }
        return factory.build(this);
    }
}
