package lazyjava;

import javamodel.JavaClassModel;
import naming.Identifier;

/** kotlin-reflect's LazyJavaPackageScope.FindClassRequest under an invented name: a class name and, when known, its Java class. */
public final class ClassLookupRequest {
    public final Identifier name;
    public final JavaClassModel javaClass;

    public ClassLookupRequest(Identifier name, JavaClassModel javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassLookupRequest && ((ClassLookupRequest) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
