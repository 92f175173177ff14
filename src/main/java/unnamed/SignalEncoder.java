package unnamed;

// Encodes a signal in a crash report (EncoderRegistry, LogLevel.configure).
public final class SignalEncoder {
    public static final SignalEncoder INSTANCE = new SignalEncoder();
}
