package unnamed;

/** Work that reports something when run. */
public interface ReportTask {
    void execute();
}
