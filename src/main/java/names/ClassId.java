package names;

import java.util.Objects;

/** kotlin-reflect's ClassId under an invented name: a package name and the class's name within it. */
public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /** The id of a top-level class: the name's parent is the package, its last segment the class. */
    public static ClassId topLevel(FqName topLevelFqName) {
        String name = topLevelFqName.name;
        return new ClassId(topLevelFqName.parent(), new FqName(name.substring(name.lastIndexOf('.') + 1)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).packageFqName.equals(packageFqName)
                && ((ClassId) other).relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageFqName, relativeClassName);
    }

    @Override
    public String toString() {
        return packageFqName.name.isEmpty() ? relativeClassName.name
                : packageFqName.name.replace('.', '/') + "/" + relativeClassName.name;
    }
}
