package registration;

/** A stored installation entry: its id, registration status and auth token with its creation and lifetime in seconds. */
public final class RegistrationEntry {
    public final String installationId;
    public final RegistrationStatus status;
    public final String authToken;
    public final long tokenCreation;
    public final long tokenExpiration;

    public RegistrationEntry(String installationId, RegistrationStatus status, String authToken, long tokenCreation, long tokenExpiration) {
        this.installationId = installationId;
        this.status = status;
        this.authToken = authToken;
        this.tokenCreation = tokenCreation;
        this.tokenExpiration = tokenExpiration;
    }
}
