package unnamed;

import android.content.Context;

/**
 * Looks up message info for a class, and reports whether a class is supported.
 */
public interface ServiceLocator {
    public MessageInfo getMessageFactory(Class type);

    public boolean hasService(Class type);

    // The package lookup of a context, or null when it has none.
    public static PackageManagerHolder getPackageManagerHolder(Context context) {
        return context.getPackageManager() == null ? null : new PackageManagerHolder(context.getPackageManager());
    }
}
