package installations;

/** Firebase installations' TokenResult under an invented name: an auth token, its expiry and the response code. */
public final class TokenResult {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    public TokenResult(String token, Long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
