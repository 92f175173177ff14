package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Settings of a database file before build(): by default queries are refused on the main thread
 * and a version change without a migration is an error.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<?> klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    // The versions the added migrations start and end at, and the migrations (TaskHolder 8)
    public final Set<Integer> entities = new HashSet<>();
    public final TaskHolder holder = new TaskHolder(8);

    public DatabaseBuilder(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /**
     * Makes the generated subclass, named after the database class with _Impl added.
     */
    public CacheDatabase build() {
        CacheDatabase database;
        try {
            database = (CacheDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
        }
        database.init(this);
        return database;
    }
}
