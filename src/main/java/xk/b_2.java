package xk;

/**
 * kotlin-reflect's JavaResolverComponents under its obfuscated name (a decompiled library piece): the resolver's
 * parts a to w; g is the Java resolver cache, left empty by the constructor that copies the others; o is the module;
 * q resolves the default type qualifiers from annotations.
 */
public final class b_2 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
    public final QualifierResolver q;
    public final Object r, s, t, u, v, w;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f, Object h, Object i, Object j, Object k,
            Object l, Object m, Object n, Object o, Object p, QualifierResolver q, Object r, Object s, Object t,
            Object u, Object v, Object w) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = null;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    /** The default type qualifiers given by annotations on top of the outer ones. */
    public interface QualifierResolver {
        Object b(uk.a0_2 defaultQualifiers, Object additionalAnnotations);
    }
}
