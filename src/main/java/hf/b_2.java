package hf;

/** A Datadog interface under its obfuscated name, implemented by the merged KeyboardSupport; g runs with the current context. */
public interface b_2 {
    void g(y5.a_2 context, boolean enabled, m1.b_2 callback);
}
