package external;

import annotations.AnnotationRef;
import storage.DimensionUtils;

/** An annotation given from outside the class file (kotlin-reflect's external annotations); its arguments are read on resolve. */
public final class ExternalAnnotation implements AnnotationRef {
    public final DimensionUtils arguments;

    public ExternalAnnotation(DimensionUtils arguments) {
        this.arguments = arguments;
    }

    public void resolve() {
        arguments.get();
    }
}
