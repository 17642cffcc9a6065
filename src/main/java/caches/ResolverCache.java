package caches;

import java.util.concurrent.ConcurrentHashMap;

/** kotlin-reflect's JavaResolverCache under an invented name: classes resolved from Java, by their Java class. */
public class ResolverCache {
    public final ConcurrentHashMap<Object, Object> classes = new ConcurrentHashMap<>();
}
