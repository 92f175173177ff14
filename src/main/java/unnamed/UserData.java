package unnamed;

// The user, as a crash report holds it.
public final class UserData {
}
