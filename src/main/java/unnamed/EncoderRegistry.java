package unnamed;

import java.util.HashMap;

// The encoders of a crash report's element classes, by class.
public final class EncoderRegistry implements ServiceBinder {
    public final HashMap<Class<?>, Object> encoders = new HashMap<>();

    public EncoderRegistry registerEncoder(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }

    @Override
    public ServiceBinder bind(Class<?> service, BindingScope scope) {
        return registerEncoder(service, scope);
    }
}
