package cache;

/** kotlin-reflect's JavaResolverCache under an invented name: the resolver's record of classes resolved from source. */
public interface ResolverCache {
}
