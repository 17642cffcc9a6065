package gk;

/** kotlin-reflect's KClassImpl under its obfuscated name (a decompiled library piece): c is its Java class. */
public class y_2 {
    public final Class<?> c;

    public y_2(Class<?> jClass) {
        this.c = jClass;
    }
}
