package compat;

/** kotlin-reflect's LazyJavaResolverContext as the signature readers name it: what Java declarations resolve with. */
public interface ContextBase {
    storage.StorageManager getStorageManager();
}
