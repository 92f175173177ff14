/*
 * Holds one immutable installation record: an id, a registration status, auth and refresh tokens,
 * the token lifetime and creation time, and an error string. toBuilder seeds a
 * PersistedInstallationEntryBuilder with all seven fields so that a changed copy can be built.
 * equals, hashCode and toString each cover the same seven fields in the same order, and
 * StringUtils handles the status comparison, the status hash and the final string step.
 */
package unnamed;

public final class PersistedInstallationEntry {

    public final String firebaseInstallationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public PersistedInstallationEntry(String firebaseInstallationId, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Copies all seven fields into a new builder, so callers change the copy and this instance
     * stays as it was.
     */
    public final PersistedInstallationEntryBuilder toBuilder() {
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.registrationStatus = this.registrationStatus;
        builder.authToken = this.authToken;
        builder.refreshToken = this.refreshToken;
        builder.expiresInSecs = this.expiresInSecs;
        builder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        builder.fisError = this.fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test below then also rejects null.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry other = (PersistedInstallationEntry) obj;
        String installationId = this.firebaseInstallationId;
        String otherInstallationId = other.firebaseInstallationId;
        // Fields are compared in declaration order, and the first mismatch falls through to false.
        // Strings are compared null-aware, so two null values match, while status equality is left
        // to StringUtils.equalsStatus.
        if (installationId != null ? installationId.equals(otherInstallationId) : otherInstallationId == null) {
            int status = this.registrationStatus;
            int otherStatus = other.registrationStatus;
            if (StringUtils.equalsStatus(status, otherStatus)) {
                String token = this.authToken;
                String otherToken = other.authToken;
                if (token != null ? token.equals(otherToken) : otherToken == null) {
                    String refresh = this.refreshToken;
                    String otherRefresh = other.refreshToken;
                    if (refresh != null ? refresh.equals(otherRefresh) : otherRefresh == null) {
                        long expires = this.expiresInSecs;
                        long otherExpires = other.expiresInSecs;
                        if (expires == otherExpires) {
                            long created = this.tokenCreationEpochInSecs;
                            if (created == other.tokenCreationEpochInSecs) {
                                String error = this.fisError;
                                String otherError = other.fisError;
                                if (error != null ? error.equals(otherError) : otherError == null) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them: each step XORs the next field's hash
        // into the running value and multiplies by 1000003, with int overflow wrapping. A null
        // string contributes 0.
        String installationId = this.firebaseInstallationId;
        int result = 0;
        int idHash = installationId == null ? 0 : installationId.hashCode();
        int statusHash = (((idHash ^ 1000003) * 1000003) ^ StringUtils.hashStatus(this.registrationStatus)) * 1000003;
        String token = this.authToken;
        int tokenHash = (statusHash ^ (token == null ? 0 : token.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        int refreshHash = (tokenHash ^ (refresh == null ? 0 : refresh.hashCode())) * 1000003;
        long expires = this.expiresInSecs;
        // Folds the long into an int by XORing its high and low halves; for example, 3600 has zero
        // high bits, so expiresHash is 3600.
        int expiresHash = (int) (expires ^ (expires >>> 32));
        long created = this.tokenCreationEpochInSecs;
        int combined = (refreshHash ^ expiresHash) * 1000003;
        int createdHash = (int) (created ^ (created >>> 32));
        String error = this.fisError;
        if (error != null) {
            result = error.hashCode();
        }
        // The error hash is XORed in last, with no final multiply.
        return ((combined ^ createdHash) * 1000003) ^ result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        String notGenerated = "NOT_GENERATED";
        int status = this.registrationStatus;
        // Maps 1 to ATTEMPT_MIGRATION, 2 to NOT_GENERATED, 3 to UNREGISTERED, 4 to REGISTERED and
        // 5 to REGISTER_ERROR; any other value, including 0, prints as null.
        String statusName = status != 1 ? status != 2 ? status != 3 ? status != 4 ? status != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : notGenerated : "ATTEMPT_MIGRATION";
        sb.append(statusName);
        sb.append(", authToken=");
        // Both tokens are appended exactly as stored.
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        // The error and the closing brace go through StringUtils.appendAndBuild, whose return
        // value is the finished text.
        return StringUtils.appendAndBuild(sb, this.fisError, "}");
    }
}
