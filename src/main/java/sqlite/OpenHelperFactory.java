package sqlite;

/** Makes the open helper for a database configuration. */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
