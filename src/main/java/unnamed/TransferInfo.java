package unnamed;

// Whether session transfer between devices is enabled.
public final class TransferInfo {
    public boolean enabled;
}
