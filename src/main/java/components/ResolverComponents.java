/*
 * Bundles the services that resolving Java classes needs, together with the module they resolve
 * into, as one value passed around instead of nine arguments. Every field is public and final, set
 * only by the constructor, which checks none of them for null.
 */
package components;

import binaries.BinaryClassFinder;
import binaries.DescriptorResolver;
import caches.ResolverCache;
import caches.SourceFactory;
import lookup.JavaClassFinder;
import storage.StorageManager;
import synthetic.SyntheticPartsProvider;

/** kotlin-reflect's JavaResolverComponents under an invented name: what resolving Java classes is done with, and the module it resolves in. */
public final class ResolverComponents {
    public final StorageManager storageManager;
    public final JavaClassFinder finder;
    public final BinaryClassFinder binaryFinder;
    public final DescriptorResolver resolver;
    public final ResolverCache cache;
    public final SourceFactory sourceFactory;
    public final SyntheticPartsProvider syntheticParts;
    /**
     * settings is typed Object, so readers must cast it to the type they expect.
     */
    public final Object settings;
    public final descriptors.ModuleHandle module;

    public ResolverComponents(StorageManager storageManager, JavaClassFinder finder, BinaryClassFinder binaryFinder, DescriptorResolver resolver,
            ResolverCache cache, SourceFactory sourceFactory, SyntheticPartsProvider syntheticParts, Object settings,
            descriptors.ModuleHandle module) {
        this.storageManager = storageManager;
        this.finder = finder;
        this.binaryFinder = binaryFinder;
        this.resolver = resolver;
        this.cache = cache;
        this.sourceFactory = sourceFactory;
        this.syntheticParts = syntheticParts;
        this.settings = settings;
        this.module = module;
    }
}
