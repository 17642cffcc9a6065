package com.qualeren.sdk.events.internal.data;

import descriptors.ModuleHandle;

/**
 * kotlin-reflect's LazyJavaResolverContext under the name the code gives it (a decompiled library piece): the
 * components, the type parameter resolver and the lazy default type qualifiers; module is the components' module.
 */
public final class ResolverContext {
    public final xk.b_2 components;
    public final xk.h_2 typeParameterResolver;
    public final jj.g_2 qualifiersDelegate;
    public final jj.g_2 defaultTypeQualifiers;

    public ResolverContext(xk.b_2 components, xk.h_2 typeParameterResolver, jj.g_2 qualifiersDelegate) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.qualifiersDelegate = qualifiersDelegate;
        this.defaultTypeQualifiers = qualifiersDelegate;
    }

    public ModuleHandle module() {
        return (ModuleHandle) components.o;
    }
}
