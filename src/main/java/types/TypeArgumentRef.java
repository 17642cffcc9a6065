package types;

/** kotlin-reflect's TypeArgumentMarker under an invented name. */
public interface TypeArgumentRef {
}
