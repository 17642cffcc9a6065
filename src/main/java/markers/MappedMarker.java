package markers;

/** Kotlin's KMappedMarker under an invented name: marks a Java collection type that Kotlin maps to its own. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
