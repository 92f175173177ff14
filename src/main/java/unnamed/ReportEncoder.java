package unnamed;

// Encodes the report in a crash report (EncoderRegistry, LogLevel.configure).
public final class ReportEncoder {
    public static final ReportEncoder INSTANCE = new ReportEncoder();
}
