package p2;

/** WorkManager's ConstraintListener under its obfuscated name (a decompiled library piece). */
public interface b_2 {
}
