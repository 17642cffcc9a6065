package naming;

/** kotlin-reflect's FqName under an invented name, as the Java class resolver takes it; the same name as names.FqName. */
public class QualifiedName extends names.FqName {
    public QualifiedName(String name) {
        super(name);
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    @Override
    public QualifiedName parent() {
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }

    public QualifiedName child(Identifier segment) {
        return new QualifiedName(isRoot() ? segment.identifier : name + "." + segment.identifier);
    }

    public Identifier shortName() {
        return new Identifier(name.substring(name.lastIndexOf('.') + 1));
    }

    public String asString() {
        return name;
    }
}
