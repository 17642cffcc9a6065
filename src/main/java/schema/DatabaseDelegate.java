package schema;

/** Room's generated open-helper delegate under an invented name; the same as roomschema.SchemaCallback. */
public class DatabaseDelegate extends roomschema.SchemaCallback {
    public DatabaseDelegate(t1.i0_2 database, int version, int kind) {
        super(database, version, kind);
    }
}
