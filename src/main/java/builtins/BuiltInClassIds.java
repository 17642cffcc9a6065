/*
 * Holds seven fully qualified annotation names as shared FqName constants, each built once when
 * the class loads from a dotted name; the private constructor leaves the class a holder that is
 * never instantiated.
 */
package builtins;

import names.FqName;

/** The JVM annotation names kotlin-reflect treats apart (its JvmAnnotationNames), under an invented name. */
public final class BuiltInClassIds {
    public static final FqName FIRST_EXCLUDED_NAME = new FqName("kotlin.Metadata");
    public static final FqName SECOND_EXCLUDED_NAME = new FqName("org.jetbrains.annotations.NotNull");
    public static final FqName THIRD_EXCLUDED_NAME = new FqName("org.jetbrains.annotations.Nullable");
    public static final FqName FOURTH_EXCLUDED_NAME = new FqName("java.lang.annotation.Target");
    public static final FqName FIFTH_EXCLUDED_NAME = new FqName("java.lang.annotation.Retention");
    public static final FqName SIXTH_EXCLUDED_NAME = new FqName("java.lang.annotation.Documented");
    /**
     * Named apart from the six numbered constants, though it is built the same way from a dotted
     * name.
     */
    public static final FqName EXTRA_NAME = new FqName("java.lang.annotation.Repeatable");

    private BuiltInClassIds() {
    }
}
