package gk;

/** kotlin-reflect's KCallableImpl under its obfuscated name (a decompiled library piece). */
public interface v_2 {
}
