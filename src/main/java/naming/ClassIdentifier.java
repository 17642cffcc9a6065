/*
 * Identifies a class by its package, its dotted name within that package and a local flag. nested
 * appends a segment to the relative name, and the flag carries over. Two ids are equal only if all
 * three parts match.
 */
package naming;

import java.util.Objects;

/** kotlin-reflect's ClassId under an invented name: a package, the class's dotted name within it, and whether it is local. */
public class ClassIdentifier extends classids.ClassIdentifier {
    public final QualifiedName packageFqName;
    public final QualifiedName relativeClassName;
    public final boolean isLocal;

    public ClassIdentifier(QualifiedName packageFqName, QualifiedName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    public ClassIdentifier(QualifiedName packageFqName, Identifier topLevelName) {
        // A top-level class has a one-segment relative name and is never local.
        this(packageFqName, new QualifiedName(topLevelName.identifier), false);
    }

    public ClassIdentifier nested(Identifier name) {
        return new ClassIdentifier(packageFqName, relativeClassName.child(name), isLocal);
    }

    public boolean isNested() {
        // True when the relative name has a dot: "Outer.Inner" has parent "Outer", which is not
        // root; "Outer" has the root as its parent.
        return !relativeClassName.parent().isRoot();
    }

    /** The JVM binary name: the package, then the class names joined by '$'. */
    public String asBinaryName() {
        String relative = relativeClassName.name.replace('.', '$');
        // Package "a.b" with relative "Outer.Inner" gives "a.b.Outer$Inner". In the root package
        // the result is just "Outer$Inner".
        return packageFqName.isRoot() ? relative : packageFqName.name + "." + relative;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).packageFqName.equals(packageFqName)
                && ((ClassIdentifier) other).relativeClassName.equals(relativeClassName) && ((ClassIdentifier) other).isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageFqName, relativeClassName, isLocal);
    }

    @Override
    public String toString() {
        // The same id prints as "a/b/Outer.Inner", with slashes in the package and dots between
        // the nested classes.
        return packageFqName.isRoot() ? relativeClassName.name : packageFqName.name.replace('.', '/') + "/" + relativeClassName.name;
    }
}
