package parcel;

import collection.CacheMap;

/** A versioned parcel: fields addressed by id, with the method and class caches that nested writers share. */
public abstract class ServiceAction {
    public final CacheMap readCache;
    public final CacheMap writeCache;
    public final CacheMap parcelizerCache;

    public ServiceAction(CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract ServiceAction beginNestedWriter();

    public abstract boolean seekField(int id);

    public abstract void beginField(int id);
}
