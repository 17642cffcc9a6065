package javastructure;

/** kotlin-reflect's JavaAnnotationArgument under an invented name: one argument of a Java annotation. */
public interface JavaAnnotationArgument {
}
