package scheduling;

/** Room's generated open-helper delegate under an invented name; the same as roomschema.SchemaCallback. */
public class OpenHelperDelegate extends roomschema.SchemaCallback {
    public OpenHelperDelegate(t1.i0_2 database, int version, int kind) {
        super(database, version, kind);
    }
}
