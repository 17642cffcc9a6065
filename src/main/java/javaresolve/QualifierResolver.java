package javaresolve;

import java.util.ArrayList;

import annotations.AnnotationRef;
import naming.QualifiedName;

/** kotlin-reflect's AnnotationTypeQualifierResolver under an invented name: reads meta-annotations and their enum arguments. */
public abstract class QualifierResolver extends QualifierResolverBase {
    /** The annotation of the given name on the class of annotation, or null. */
    public abstract Object findAnnotation(AnnotationRef annotation, QualifiedName fqName);

    /** The names of the enum constants among annotation's arguments (only its value argument when onlyValue). */
    public abstract ArrayList enumValues(Object annotation, boolean onlyValue);
}
