package naming;

/** kotlin-reflect's Name under an invented name, as the Java class resolver takes it; the same name as names.Name. */
public class Identifier extends names.Name {
    public Identifier(String identifier) {
        super(identifier);
    }
}
