package unnamed;

// A breadcrumb, as a crash report holds it.
public final class Breadcrumb {
}
