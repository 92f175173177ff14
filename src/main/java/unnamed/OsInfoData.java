package unnamed;

/**
 * The operating system's build identifier, as a crash report encodes it.
 */
public final class OsInfoData {
    public String identifier;
}
