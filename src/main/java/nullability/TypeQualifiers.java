package nullability;

/** kotlin-reflect's JavaTypeQualifiers under an invented name: nullability and mutability read from annotations; NONE has neither. */
public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers(null, null, false);

    public final Object nullability;
    public final Object mutability;
    public final boolean definitelyNotNull;

    public TypeQualifiers(Object nullability, Object mutability, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
    }
}
