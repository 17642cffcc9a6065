package pk;

import java.util.Collection;

/** kotlin-reflect's ValueParameterDescriptorImpl under its obfuscated name (a decompiled library piece); m is getOverriddenDescriptors, a getOriginal. */
public abstract class z0_2 implements mk.e1_2 {
    public abstract Collection<?> m();

    public abstract Object a();
}
