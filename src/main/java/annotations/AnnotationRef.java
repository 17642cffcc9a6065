package annotations;

/** kotlin-reflect's AnnotationDescriptor under an invented name. */
public interface AnnotationRef {
}
