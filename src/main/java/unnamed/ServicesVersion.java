package unnamed;

// The Play services version the app's client pieces were built against.
public final class ServicesVersion {
    public static final int VERSION_CODE = 12451000;
}
