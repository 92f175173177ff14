package unnamed;

// A migration of the download database; the builder's holder keeps them by start version.
public abstract class Migration extends SchemaMigration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
