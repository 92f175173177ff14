package unnamed;

// Makes the callbacks service calls hand the service.
public final class CallbackFactory {
    public static RemoteCallback newCallback() {
        return new RemoteCallback();
    }
}
