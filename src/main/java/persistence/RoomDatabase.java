package persistence;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's RoomDatabase under an invented name; the same as t1.i0_2, with the readable forms of its generated-code members. */
public abstract class RoomDatabase extends t1.i0_2 {
    // Generated code overrides either the obfuscated form (f, g, h, j, k) or the readable form of each
    // member; each form hands on to the other.

    public sqlite.SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return new sqlite.SqlOpenHelper(g(config).helper);
    }

    @Override
    public y1.g_2 g(t1.k_2 config) {
        return createOpenHelper(new DatabaseConfiguration(config.configuration));
    }

    @Override
    public t1.v_2 f() {
        return (t1.v_2) createInvalidationTracker();
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return h(autoMigrationSpecs);
    }

    @Override
    public List h(LinkedHashMap autoMigrationSpecs) {
        return getAutoMigrations(autoMigrationSpecs);
    }

    @Override
    public Set j() {
        return getRequiredAutoMigrationSpecs();
    }

    @Override
    public Map k() {
        return getRequiredTypeConverters();
    }
}
