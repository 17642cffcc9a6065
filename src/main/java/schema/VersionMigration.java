package schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's generated migrations of the SDK database (mocha.db), merged by version: each moves the database from
 * its version to the next. The earlier schemas are not known, and every table holds synced content, so a step
 * recreates the content tables in their current form; the next sync fills them again.
 */
public final class VersionMigration extends migration.Migration {
    public VersionMigration(int version) {
        super(version, version + 1);
    }

    /** The same step under the constructor form that the migration list uses for version 7. */
    public VersionMigration(int version, int kind) {
        this(version);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        roomschema.SchemaCallback.recreateTables(db, 5);
    }
}
