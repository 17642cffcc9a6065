/*
 * Supplies the fixed set of schema migrations as one shared static array, built once when the
 * class loads.
 */
package com.qualeren.sdk.internal.framework.database;

public abstract class DatabaseMigrations {
    public static final migration.Migration[] migrations;

    static {
        // Entries are not in numeric order of their argument, with 10 to 18 listed before 4 to 9;
        // the argument-7 entry alone uses the two-argument constructor.
        migrations = new migration.Migration[]{
            new schema.VersionMigration(10),
            new schema.VersionMigration(11),
            new schema.VersionMigration(12),
            new schema.VersionMigration(13),
            new schema.VersionMigration(14),
            new schema.VersionMigration(15),
            new schema.VersionMigration(16),
            new schema.VersionMigration(17),
            new schema.VersionMigration(18),
            new schema.VersionMigration(4),
            new schema.VersionMigration(5),
            new schema.VersionMigration(6),
            new schema.VersionMigration(7, 0),
            new schema.VersionMigration(8),
            new schema.VersionMigration(9),
        };
    }
}
