package descriptors;

/** Kotlin's AnnotationRetention under an invented name. */
public enum KotlinRetention {
    SOURCE,
    BINARY,
    RUNTIME
}
