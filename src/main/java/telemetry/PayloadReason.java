package telemetry;

/** datatransport's LogEventDropped.Reason under an invented name: why events were dropped (the library's spelling kept). */
public enum PayloadReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
