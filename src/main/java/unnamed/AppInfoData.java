package unnamed;

// The app's details, as a crash report holds it.
public final class AppInfoData {
}
