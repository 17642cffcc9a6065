package typeutil;

import naming.QualifiedName;

/** kotlin-reflect's JvmAnnotationNames under an invented name. */
public final class JvmNames {
    public static final QualifiedName TARGET = new QualifiedName("java.lang.annotation.Target");

    private JvmNames() {
    }
}
