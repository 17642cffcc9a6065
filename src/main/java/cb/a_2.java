package cb;

/** A library object constructor under its obfuscated name, implemented by the merged KeyboardSupport; d makes a new instance. */
public interface a_2 {
    Object d();
}
