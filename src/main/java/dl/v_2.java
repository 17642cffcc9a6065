package dl;

/** kotlin-reflect's JvmType under its obfuscated name (a decompiled library piece): a primitive, object or array type of a JVM descriptor. */
public abstract class v_2 {
}
