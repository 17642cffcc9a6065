package bm;

import java.util.List;

/** kotlin-reflect's SimpleTypeWithAttributes under its obfuscated name (a decompiled library piece): a simple type with attributes. */
public final class j0_2 implements h0_2 {
    public final h0_2 delegate;
    public final v0_2 attributes;

    public j0_2(h0_2 delegate, v0_2 attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public List<?> H0() {
        return delegate.H0();
    }

    @Override
    public ul.m_2 W() {
        return delegate.W();
    }
}
