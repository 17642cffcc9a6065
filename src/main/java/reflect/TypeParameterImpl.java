package reflect;

import descriptors.TypeParameterDescriptor;

/** kotlin-reflect's KTypeParameterImpl under an invented name: a type parameter and its descriptor. */
public final class TypeParameterImpl {
    public final TypeParameterDescriptor descriptor;

    public TypeParameterImpl(TypeParameterDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
