package unnamed;

/**
 * The one reflection provider; reading INSTANCE makes sure it is there.
 */
public final class ReflectionProvider {
    public static final ReflectionProvider INSTANCE = new ReflectionProvider();
}
