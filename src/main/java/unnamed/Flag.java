package unnamed;

// Set when a map entry was created by this call.
public final class Flag {
    public boolean created;
}
