package installations;

/** Firebase installations' TokenResult.ResponseCode under an invented name. */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
