package context;

/** kotlin-reflect's SourceElement under an invented name: where a declaration comes from. */
public interface ClassContext {
}
