package unnamed;

/** The seven fields of a PersistedInstallationEntry, copied out to be changed. */
public final class PersistedInstallationEntryBuilder {
    public String firebaseInstallationId;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;
}
