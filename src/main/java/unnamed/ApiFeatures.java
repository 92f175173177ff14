package unnamed;

// The Play services features calls need.
public final class ApiFeatures {
    // The feature of the service call of ConfigFlags.accept (transaction 19)
    public static final ApiFeature SERVICE_FEATURE = new ApiFeature("service", 1L);
}
