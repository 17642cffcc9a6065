package nullability;

import javaresolve.DefaultQualifiers;
import typesystem.TypeMarker;
import typesystem.TypeParameterMarker;

/** A type (null for a star projection), the default qualifiers in force for it, and the type parameter it stands for. */
public final class TypeAndDefaults {
    public final TypeMarker type;
    public final DefaultQualifiers defaults;
    public final TypeParameterMarker typeParameter;

    public TypeAndDefaults(TypeMarker type, DefaultQualifiers defaults, TypeParameterMarker typeParameter) {
        this.type = type;
        this.defaults = defaults;
        this.typeParameter = typeParameter;
    }
}
