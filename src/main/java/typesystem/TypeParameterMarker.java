package typesystem;

/** kotlin-reflect's TypeParameterMarker under an invented name. */
public interface TypeParameterMarker {
}
