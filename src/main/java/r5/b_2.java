package r5;

/** Datadog's plug-in lifecycle under its obfuscated name: a and c are the start and stop with a context, b the register with an SDK core. */
public interface b_2 {
    void a(android.content.Context context);

    void c(android.content.Context context);

    void b(x5.j_2 sdkCore);
}
