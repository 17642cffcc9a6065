package gk;

import java.util.Collection;

/** kotlin-reflect's KDeclarationContainerImpl (a decompiled library piece; the code names no obfuscated name for it): h is getConstructorDescriptors, i getFunctions(name). */
public interface DeclarationContainer {
    Collection<?> h();

    Collection<?> i(kl.f_2 name);
}
