package com.bumptech.glide.manager;

/** A kotlin-reflect type-constructor equality lambda under an obfuscated name in the wrong package (not a Glide class): the two callables compared and whether copies of one declaration count as equal. */
public final class t_2 {
    public final mk.b_2 first;
    public final mk.b_2 second;
    public final boolean allowCopiesFromTheSameDeclaration;

    public t_2(mk.b_2 first, mk.b_2 second, boolean allowCopiesFromTheSameDeclaration) {
        this.first = first;
        this.second = second;
        this.allowCopiesFromTheSameDeclaration = allowCopiesFromTheSameDeclaration;
    }
}
