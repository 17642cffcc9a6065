package xl;

/** kotlin-reflect's deserialization ErrorReporter under its obfuscated name: i reports a visibility that can't be inferred, q an incomplete class hierarchy. */
public interface p_2 {
    void i(mk.d_2 descriptor);

    void q(pk.b_2 descriptor, java.util.ArrayList<?> unresolvedClasses);
}
