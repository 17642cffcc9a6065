package reflectmodel;

import javamodel.JavaElement;
import names.FqName;

/** kotlin-reflect's ReflectJavaClass under an invented name: a Java class read through reflection. */
public final class JavaClass implements JavaElement {
    public final Class element;

    public JavaClass(Class element) {
        this.element = element;
    }

    /** The class's qualified name with nested classes joined by dots. */
    public FqName getFqName() {
        return new FqName(element.getName().replace('$', '.'));
    }
}
