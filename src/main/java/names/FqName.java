package names;

/** kotlin-reflect's FqName under an invented name: a dot-separated qualified name; the root has the empty name. */
public class FqName {
    public final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The name without its last segment; the parent of a single segment is the root. */
    public FqName parent() {
        int dot = name.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : name.substring(0, dot));
    }

    /** The name one segment deeper. */
    public FqName child(Name name) {
        return new FqName(this.name.isEmpty() ? name.identifier : this.name + "." + name.identifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
