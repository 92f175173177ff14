package unnamed;

// What a download database manager tells of reset downloads: handle leads to its download storage.
public final class DatabaseWrapper {
    public final HandleHolder handle;

    public DatabaseWrapper(HandleHolder handle) {
        this.handle = handle;
    }
}
