package registration;

import installations.TokenResult;

/** Firebase installations' InstallationResponse under an invented name: the created installation's uri, id, refresh and auth tokens and the response code. */
public final class RegistrationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    public final ResponseCode responseCode;

    public RegistrationResponse(String uri, String fid, String refreshToken, TokenResult authToken, ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }
}
