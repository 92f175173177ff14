package unnamed;

// One call of a remote method.
public abstract class Call {
}
