package reflectjava;

import javastructure.JavaEnumValueArgument;

/** kotlin-reflect's ReflectJavaEnumValueAnnotationArgument under an invented name: the enum entry read by reflection. */
public final class ReflectEnumValueArgument implements JavaEnumValueArgument {
    public final Enum value;

    public ReflectEnumValueArgument(Enum value) {
        this.value = value;
    }
}
