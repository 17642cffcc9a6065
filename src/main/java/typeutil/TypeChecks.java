/*
 * Tells whether a type is a bare type parameter: true only when its constructor declares a
 * TypeParameterDescriptor.
 */
package typeutil;

import descriptors.TypeParameterDescriptor;
import types.KotlinTypeRef;

/** kotlin-reflect's TypeUtils checks under an invented name. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isTypeParameter(KotlinTypeRef type) {
        return type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor;
    }
}
