package yk;

import com.qualeren.sdk.events.internal.data.ResolverContext;

/** kotlin-reflect's LazyJavaClassDescriptor under its obfuscated name (a decompiled library piece): l is its context, l() its containing declaration, j the Java class. */
public final class i_2 {
    public final ResolverContext l;
    public final mk.l_2 containingDeclaration;
    public final Object j;
    public final mk.g_2 outerClass;

    public i_2(ResolverContext outerContext, mk.l_2 containingDeclaration, Object jClass, mk.g_2 outerClass) {
        this.l = outerContext;
        this.containingDeclaration = containingDeclaration;
        this.j = jClass;
        this.outerClass = outerClass;
    }

    public mk.l_2 l() {
        return containingDeclaration;
    }
}
