package unnamed;

// Gives access to the application, once it is known.
public final class PreferencesHolder {
    public Object application;

    public void ensureInitialized() {
        if (application == null) {
            throw new IllegalStateException("The application is not set yet");
        }
    }
}
