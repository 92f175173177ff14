package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;

// How to open a database file: its name (null: in memory), error handler and write-ahead logging.
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseErrorHandler errorHandler;
    public final boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, DatabaseErrorHandler errorHandler, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.errorHandler = errorHandler;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
