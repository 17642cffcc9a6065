package marker;

/** Kotlin's DefaultConstructorMarker under an invented name: marks a synthetic constructor; never made. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
