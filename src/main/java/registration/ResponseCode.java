package registration;

/** Firebase installations' InstallationResponse.ResponseCode under an invented name. */
public enum ResponseCode {
    OK,
    BAD_CONFIG
}
