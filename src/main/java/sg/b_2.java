package sg;

/** The YouTube player library's player init listener under its obfuscated name (a decompiled library piece). */
public interface b_2 {
}
