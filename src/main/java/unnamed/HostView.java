package unnamed;

/** The host a Registry3 belongs to; it registers cancellation listeners. */
public interface HostView extends Registrar {
}
