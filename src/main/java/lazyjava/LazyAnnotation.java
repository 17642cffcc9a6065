package lazyjava;

import annotations.AnnotationRef;

/** kotlin-reflect's LazyJavaAnnotationDescriptor under an invented name; freshlySupported marks an annotation newly read as a type qualifier. */
public final class LazyAnnotation implements AnnotationRef {
    public final Object javaAnnotation;
    public final boolean freshlySupported;

    public LazyAnnotation(Object javaAnnotation, boolean freshlySupported) {
        this.javaAnnotation = javaAnnotation;
        this.freshlySupported = freshlySupported;
    }
}
