package unnamed;

/**
 * The schema of one database: its version, identity hash (and the hash of older builds), and the
 * steps CacheDatabase runs when it creates, opens, migrates or validates the file.
 */
public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlConnection db);

    public abstract void dropAllTables(SqlConnection db);

    public abstract void onCreate(SqlConnection db);

    public abstract void onOpen(SqlConnection db);

    public abstract void onPreMigrate(SqlConnection db);

    public abstract void onPostMigrate(SqlConnection db);

    public abstract ValidationResult onValidateSchema(SqlConnection db);
}
