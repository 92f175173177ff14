package unnamed;

/**
 * A value changed on a worker; each change is handed back through onValue on its handler.
 */
public abstract class AsyncValue {
    public Object value;
    public final Object handler;

    public AsyncValue(Object value, LooperHandler handler) {
        this.value = value;
        this.handler = handler;
    }

    public abstract void onValue(Object value);
}
