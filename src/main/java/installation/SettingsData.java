package installation;

import registration.RegistrationStatus;

/** A Firebase installation's persisted entry: its id, registration status, tokens and error. */
public final class SettingsData {
    /** The status ordinal an entry starts from (ATTEMPT_MIGRATION). */
    public static final int DEFAULT_VALUE = 0;

    public final String fid;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;
    public final long expiresInSecs;
    public final String fisError;

    public SettingsData(String fid, RegistrationStatus status, String authToken, String refreshToken,
            long tokenCreationEpochInSecs, long expiresInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.expiresInSecs = expiresInSecs;
        this.fisError = fisError;
    }
}
