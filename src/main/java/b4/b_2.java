package b4;

/** A library interface under its obfuscated name, implemented by the merged KeyboardSupport; b runs with a completion and a failure callback. */
public interface b_2 {
    void b(vj.a_2 onComplete, vj.c_2 onFailure);
}
