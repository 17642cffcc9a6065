package javaannotations;

import javastructure.JavaAnnotationArgument;

/** kotlin-reflect's JavaRetentionAnnotationDescriptor under an invented name: a Java @Retention and its value argument. */
public final class TargetAnnotationDescriptor {
    public final JavaAnnotationArgument argument;

    public TargetAnnotationDescriptor(JavaAnnotationArgument argument) {
        this.argument = argument;
    }
}
