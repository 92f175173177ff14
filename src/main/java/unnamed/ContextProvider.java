/*
 * Supplies one of two values from a context source, chosen by the id given at construction. Id 0
 * yields the package name; every other id builds a new EventDatabase.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider3 {
    public final int providerId;
    public final ContextSource contextProvider;

    public ContextProvider(ContextSource contextSource, int providerId) {
        this.providerId = providerId;
        this.contextProvider = contextSource;
    }

    /**
     * For example, an id of 1, or a negative id, falls to the default branch and builds a
     * database.
     */
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return getPackageName(contextProvider);
            default:
                return createEventDatabase(contextProvider);
        }
    }

    /**
     * Each call builds a new database from the current context, the class's schemaVersion boxed as
     * an Integer, and a fixed string.
     */
    private static EventDatabase createEventDatabase(ContextSource source) {
        Context context = (Context) source.get();
        int version = EventDatabase.schemaVersion;
        return new EventDatabase(Integer.valueOf(version), context, "com.google.android.datatransport.events");
    }

    private static String getPackageName(ContextSource obj) {
        String packageName = ((Context) obj.get()).getPackageName();
        // A null package name is turned into an immediate NullPointerException instead of being
        // returned.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }
}
