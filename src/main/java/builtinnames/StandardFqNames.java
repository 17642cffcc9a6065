package builtinnames;

import names.FqName;

/** kotlin-reflect's StandardNames.FqNames under an invented name: the annotation retention enum's name. */
public final class StandardFqNames {
    public static final FqName annotationRetention = new FqName("kotlin.annotation.AnnotationRetention");

    private StandardFqNames() {
    }
}
