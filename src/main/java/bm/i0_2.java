/*
 * An immutable simple type that holds a constructor, its type arguments, a nullability flag, a
 * member scope and a refined-type factory, all fixed at construction. H0 and W return the stored
 * arguments and member scope unchanged.
 */
package bm;

import java.util.List;

/** kotlin-reflect's SimpleTypeImpl under its obfuscated name (a decompiled library piece). */
public final class i0_2 implements h0_2 {
    public final b1_2 constructor;
    public final List<?> arguments;
    public final boolean markedNullable;
    public final ul.m_2 memberScope;
    public final vj.b_2 refinedTypeFactory;

    /**
     * The argument list is stored as given, so any later change the caller makes to it shows
     * through H0.
     */
    public i0_2(b1_2 constructor, List<?> arguments, boolean markedNullable, ul.m_2 memberScope, vj.b_2 refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }

    @Override
    public List<?> H0() {
        return arguments;
    }

    @Override
    public ul.m_2 W() {
        return memberScope;
    }
}
