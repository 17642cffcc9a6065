package hl;

/** kotlin-reflect's NameResolver under its obfuscated name: a is the string at an index of the class's string table. */
public interface f_2 {
    String a(int index);
}
