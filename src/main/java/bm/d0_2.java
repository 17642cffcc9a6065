package bm;

import java.util.List;

/**
 * kotlin-reflect's refined type factory of a simple type with a given member scope, under its obfuscated name (a
 * decompiled library piece): null when the constructor needs no refinement, as here.
 */
public final class d0_2 implements vj.b_2 {
    public final List<?> arguments;
    public final ul.m_2 memberScope;
    public final v0_2 attributes;
    public final b1_2 constructor;
    public final boolean markedNullable;

    public d0_2(List<?> arguments, ul.m_2 memberScope, v0_2 attributes, b1_2 constructor, boolean markedNullable) {
        this.arguments = arguments;
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.markedNullable = markedNullable;
    }

    @Override
    public Object invoke(Object refiner) {
        return null;
    }
}
