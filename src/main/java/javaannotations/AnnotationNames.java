package javaannotations;

import names.Name;

/** kotlin-reflect's JavaAnnotationMapper names under an invented name: the name of an annotation's value argument. */
public final class AnnotationNames {
    public static final Name valueName = Name.identifier("value");

    private AnnotationNames() {
    }
}
