package d6;

/** A Datadog storage interface under its obfuscated name, implemented by the merged KeyboardSupport; k hands back a read batch. */
public interface j_2 {
    void k(a_2 batchId, vj.b_2 callback);
}
