package registration;

/** Where an installation's registration stands; stored by ordinal, so the order is fixed. */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
