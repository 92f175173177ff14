package unnamed;

/** The app's cast context: the cast settings it was created with; instance is null until then. */
public final class SharedCastContext {
    public static SharedCastContext instance;

    public final CastSettings castSettings;

    public SharedCastContext(CastSettings castSettings) {
        this.castSettings = castSettings;
    }
}
