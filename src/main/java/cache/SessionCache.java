/*
 * Holds per-key session bookkeeping in three hash maps and three hash sets built empty in the
 * constructor, plus a listener map and a WeakHashMap set at declaration and a dirty flag that
 * starts false. The class has no methods, so callers perform every read and update.
 */
package cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class SessionCache {
  public final HashMap cacheByKey;

  public boolean dirty;
  public final HashSet evictedKeys;
  public final HashMap indexByKey;
  public final HashSet loadedKeys;
  public final HashMap pagesByKey;
  public final HashSet pendingKeys;
  public final HashMap listenersByKey = new HashMap();
  /**
   * Entries here drop once their keys are no longer strongly reachable elsewhere.
   */
  public final WeakHashMap weakRefsByKey = new WeakHashMap();

  public SessionCache() {
    HashMap hashMap = new HashMap();
    this.pagesByKey = hashMap;
    HashMap hashMap2 = new HashMap();
    this.cacheByKey = hashMap2;
    HashMap hashMap3 = new HashMap();
    this.indexByKey = hashMap3;
    HashSet hashSet = new HashSet();
    this.pendingKeys = hashSet;
    HashSet hashSet2 = new HashSet();
    this.loadedKeys = hashSet2;
    HashSet hashSet3 = new HashSet();
    this.evictedKeys = hashSet3;
  }
}
