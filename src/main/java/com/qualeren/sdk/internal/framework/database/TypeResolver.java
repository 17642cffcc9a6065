package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.events.internal.data.EventDao;

/** kotlin-reflect's LazyJavaTypeResolver under an invented name (a decompiled library piece): the context and type parameter resolver it resolves Java types with. */
public final class TypeResolver {
    public final EventDao context;
    public final xk.h_2 typeParameterResolver;

    public TypeResolver(EventDao context, xk.h_2 typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
