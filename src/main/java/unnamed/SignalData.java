package unnamed;

// A signal, as a crash report holds it.
public final class SignalData {
}
