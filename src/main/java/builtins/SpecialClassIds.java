package builtins;

import names.ClassId;
import names.FqName;

/** The meta-annotation kotlin-reflect marks repeatable-annotation containers with, under an invented name. */
public final class SpecialClassIds {
    public static final ClassId FLAGGED_CLASS_ID = ClassId.topLevel(new FqName("kotlin.jvm.internal.RepeatableContainer"));

    private SpecialClassIds() {
    }
}
