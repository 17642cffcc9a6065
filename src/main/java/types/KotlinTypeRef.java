package types;

/** kotlin-reflect's KotlinType as the type system's marker hands it on: its annotations and constructor. */
public interface KotlinTypeRef extends typesystem.TypeMarker {
    Iterable getAnnotations();

    TypeConstructorRef getConstructor();
}
