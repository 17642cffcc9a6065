package vk;

/** A kotlin-reflect holder of a built-in class name under its obfuscated name (a decompiled library piece); a is the name. */
public final class b_2 {
    public final kl.f_2 a;

    public b_2(kl.f_2 name) {
        this.a = name;
    }
}
