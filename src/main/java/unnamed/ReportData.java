package unnamed;

// The report, as a crash report holds it.
public final class ReportData {
}
