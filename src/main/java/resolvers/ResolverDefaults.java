package resolvers;

import cache.ResolverCache;

/** kotlin-reflect's JavaResolverCache.EMPTY under an invented name: a cache that records nothing. */
public final class ResolverDefaults {
    public static final ResolverCache EMPTY = new ResolverCache() {
    };

    private ResolverDefaults() {}
}
