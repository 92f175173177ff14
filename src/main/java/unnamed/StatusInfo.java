package unnamed;

// The state of a cast device check; status 1 means ready.
public final class StatusInfo {
    public final int status;

    public StatusInfo(int status) {
        this.status = status;
    }
}
