/*
 * Pairs a loaded class with the header read from its Kotlin @Metadata annotation, and derives its
 * class identifier through reflection. Instances come only from create, which yields null for a
 * class without that annotation. getClassId walks outward through the declaring classes, so a
 * nested class's id is built on its outermost class's id.
 */
package lookup;

import binaries.BinaryClass;
import classheader.ClassHeader;
import classheader.HeaderKind;
import naming.ClassIdentifier;
import naming.QualifiedName;

/** kotlin-reflect's ReflectKotlinClass under an invented name: a loaded class and its @Metadata header. */
public final class BinaryClassImpl implements BinaryClass {
    public final Class<?> klass;
    public final ClassHeader header;

    private BinaryClassImpl(Class<?> klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }

    /** The binary class of a loaded class, or null when it carries no Kotlin metadata. */
    public static BinaryClassImpl create(Class<?> klass) {
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        if (metadata == null) {
            return null;
        }
        return new BinaryClassImpl(klass, new ClassHeader(HeaderKind.byId(metadata.k()), metadata.d1(), metadata.d2()));
    }

    public ClassIdentifier getClassId() {
        return classIdOf(klass);
    }

    private static ClassIdentifier classIdOf(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) {
            // For example, a.b.Outer.Inner first gets package a.b and name Outer, and then nested
            // adds Inner.
            return classIdOf(outer).nested(new naming.Identifier(klass.getSimpleName()));
        }
        String name = klass.getName();
        // For a.b.Outer the text after the last dot gives Outer. A local or anonymous class has no
        // declaring class, so it lands here and is flagged local.
        return new ClassIdentifier(packageOf(klass), new QualifiedName(name.substring(name.lastIndexOf('.') + 1)),
                klass.isLocalClass() || klass.isAnonymousClass());
    }

    private static QualifiedName packageOf(Class<?> klass) {
        Package pkg = klass.getPackage();
        return new QualifiedName(pkg == null ? "" : pkg.getName());
    }
}
