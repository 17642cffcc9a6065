package typesystem;

/** kotlin-reflect's KotlinTypeMarker under an invented name. */
public interface TypeMarker {
}
