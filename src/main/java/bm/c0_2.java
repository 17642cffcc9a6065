package bm;

import java.util.List;

/**
 * kotlin-reflect's refined type factory of a simple type under its obfuscated name (a decompiled library piece):
 * given a type refiner it gives the refined type, or null when the constructor needs no refinement, as here.
 */
public final class c0_2 implements vj.b_2 {
    public final List<?> arguments;
    public final v0_2 attributes;
    public final b1_2 constructor;
    public final boolean markedNullable;

    public c0_2(List<?> arguments, v0_2 attributes, b1_2 constructor, boolean markedNullable) {
        this.arguments = arguments;
        this.attributes = attributes;
        this.constructor = constructor;
        this.markedNullable = markedNullable;
    }

    @Override
    public Object invoke(Object refiner) {
        return null;
    }
}
