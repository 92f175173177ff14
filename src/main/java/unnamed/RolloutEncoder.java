package unnamed;

// Encodes a rollout assignment in a crash report (EncoderRegistry, LogLevel.configure).
public final class RolloutEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
}
