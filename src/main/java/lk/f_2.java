package lk;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's JvmBuiltInClassDescriptorFactory under its obfuscated name (a decompiled library piece): a is the module, b computes the containing declaration; g and h are the Cloneable name and class. */
public final class f_2 {
    public static final kl.f_2 g = kl.f_2.g("Cloneable");
    public static final kl.f_2 h = g;

    public final descriptors.ModuleHandle a;
    public final Function1<Object, Object> b;

    public f_2(descriptors.ModuleHandle module, Function1<Object, Object> computeContainingDeclaration) {
        this.a = module;
        this.b = computeContainingDeclaration;
    }
}
