package javastructure;

/** kotlin-reflect's JavaEnumValueArgument under an invented name: an annotation argument that is an enum entry. */
public interface JavaEnumValueArgument extends JavaAnnotationArgument {
}
