package gk;

/** kotlin-reflect's KPackageImpl under its obfuscated name (a decompiled library piece): c is its Java class. */
public final class q0_2 {
    public final Class<?> c;

    public q0_2(Class<?> jClass) {
        this.c = jClass;
    }
}
