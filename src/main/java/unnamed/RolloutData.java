package unnamed;

// A rollout assignment, as a crash report holds it.
public final class RolloutData {
}
