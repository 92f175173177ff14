package unnamed;

// A remote method a call is made to.
public final class MethodSpec {
}
