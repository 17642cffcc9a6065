package im;

/** kotlin-reflect's DFS.Neighbors under its obfuscated name: f(node) gives the nodes next to it. */
public interface a_2 {
    Iterable<?> f(Object node);
}
