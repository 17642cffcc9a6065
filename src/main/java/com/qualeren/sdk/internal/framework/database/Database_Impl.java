/*
 * Supplies the database's DAOs and housekeeping. Each of the fourteen getters creates its DAO with
 * this database on first use and then returns the same instance. Double-checked locking on this,
 * with volatile fields, lets concurrent first calls still share one object. d empties all eighteen
 * tables, f names those same tables, g builds the open helper, and k registers each DAO class with
 * an empty converter list.
 */
package com.qualeren.sdk.internal.framework.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Each field is written once, inside the lock, and read without it; volatile makes the fully
   * built DAO visible to threads that skip the lock.
   */
  public volatile AdvertDao advertDao;

  public volatile AnalyticsDao analyticsDao;

  /**
   * Field names do not follow the types they hold (bannerDao holds a RegionBuilder, brandDao a
   * ServiceModule, and so on), so trace each getter by its type.
   */
  public volatile RegionBuilder bannerDao;

  public volatile ServiceModule brandDao;

  public volatile KeyboardThemeDao filterWordDao;

  public volatile Holder brandCategoryDao;

  public volatile TypingSessionAnalytics keyboardThemeDao;

  public volatile TaggedHolder productDao;

  public volatile SuggestionDao suggestionDao;

  public volatile TriggerStore suggestionCategoryDao;

  public volatile SerialExecutor productKeywordDao;

  public volatile QuickLinksDao quicklinkDao;

  public volatile VibeCategoryDao vibeDao;

  public volatile JsonOptions vibeRecentDao;

  @Override
  public final AdvertDao getAccountDao() {
    // Fast path without locking once the DAO exists.
    if (advertDao != null) {
      return advertDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, since another thread may have created the DAO between the
        // first check and this one.
        if(advertDao == null) {
          // Passing this makes the database AdvertDao's primary slot, which getAdvertsByUids
          // relies on.
          advertDao = new AdvertDao(this);
        }
        return advertDao;
      }
    }
  }

  @Override
  public final AnalyticsDao getEventDao() {
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new AnalyticsDao(this);
        }
        return analyticsDao;
      }
    }
  }

  /**
   * Same pattern as getAccountDao; the RegionBuilder is held in bannerDao.
   */
  @Override
  public final RegionBuilder getHistoryDao() {
    if (bannerDao != null) {
      return bannerDao;
    } else {
      synchronized(this) {
        if(bannerDao == null) {
          bannerDao = new RegionBuilder(this);
        }
        return bannerDao;
      }
    }
  }

  @Override
  public final ServiceModule getLogDao() {
    if (brandDao != null) {
      return brandDao;
    } else {
      synchronized(this) {
        if(brandDao == null) {
          brandDao = new ServiceModule(this);
        }
        return brandDao;
      }
    }
  }

  @Override
  public final KeyboardThemeDao getCacheDao() {
    if (filterWordDao != null) {
      return filterWordDao;
    } else {
      synchronized(this) {
        if(filterWordDao == null) {
          filterWordDao = new KeyboardThemeDao(this);
        }
        return filterWordDao;
      }
    }
  }

  @Override
  public final Holder getSessionDao() {
    if (brandCategoryDao != null) {
      return brandCategoryDao;
    } else {
      synchronized(this) {
        if(brandCategoryDao == null) {
          brandCategoryDao = new Holder(this);
        }
        return brandCategoryDao;
      }
    }
  }

  @Override
  public final TypingSessionAnalytics getDeviceDao() {
    if (keyboardThemeDao != null) {
      return keyboardThemeDao;
    } else {
      synchronized(this) {
        if(keyboardThemeDao == null) {
          keyboardThemeDao = new TypingSessionAnalytics(this);
        }
        return keyboardThemeDao;
      }
    }
  }

  @Override
  public final TaggedHolder getTokenDao() {
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new TaggedHolder(this);
        }
        return productDao;
      }
    }
  }

  @Override
  public final SuggestionDao getNotificationDao() {
    if (suggestionDao != null) {
      return suggestionDao;
    } else {
      synchronized(this) {
        if(suggestionDao == null) {
          suggestionDao = new SuggestionDao(this);
        }
        return suggestionDao;
      }
    }
  }

  @Override
  public final TriggerStore getQueueDao() {
    if (suggestionCategoryDao != null) {
      return suggestionCategoryDao;
    } else {
      synchronized(this) {
        if(suggestionCategoryDao == null) {
          suggestionCategoryDao = new TriggerStore(this);
        }
        return suggestionCategoryDao;
      }
    }
  }

  @Override
  public final SerialExecutor getGroupDao() {
    if (productKeywordDao != null) {
      return productKeywordDao;
    } else {
      synchronized(this) {
        if(productKeywordDao == null) {
          productKeywordDao = new SerialExecutor(this);
        }
        return productKeywordDao;
      }
    }
  }

  @Override
  public final QuickLinksDao getIndexDao() {
    if (quicklinkDao != null) {
      return quicklinkDao;
    } else {
      synchronized(this) {
        if(quicklinkDao == null) {
          quicklinkDao = new QuickLinksDao(this);
        }
        return quicklinkDao;
      }
    }
  }

  @Override
  public final VibeCategoryDao getRecordDao() {
    if (vibeDao != null) {
      return vibeDao;
    } else {
      synchronized(this) {
        if(vibeDao == null) {
          vibeDao = new VibeCategoryDao(this);
        }
        return vibeDao;
      }
    }
  }

  @Override
  public final JsonOptions getSyncPreferenceDao() {
    if (vibeRecentDao != null) {
      return vibeRecentDao;
    } else {
      synchronized(this) {
        if(vibeRecentDao == null) {
          // The last getter follows the same pattern; JsonOptions is held in vibeRecentDao.
          vibeRecentDao = new JsonOptions(this);
        }
        return vibeRecentDao;
      }
    }
  }

  @Override
  public final void d() {
    // super.a and super.c run before the deletes, super.s after the last one, and super.m in the
    // finally block whatever happens; new deletes belong between c and s.
    super.a();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.i().getWritableDatabase();
    try {
      super.c();
      // Defers foreign-key checks to the end of the transaction, so tables can be emptied in any
      // order without a child row blocking its parent's delete.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // One DELETE per table; the set must match the eighteen names listed in f.
      _db.execSQL("DELETE FROM `adverts`");
      _db.execSQL("DELETE FROM `analytics`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `brands`");
      _db.execSQL("DELETE FROM `brands_categories`");
      _db.execSQL("DELETE FROM `brands_keywords`");
      _db.execSQL("DELETE FROM `filter_words`");
      _db.execSQL("DELETE FROM `keyboard_themes`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `products_categories`");
      _db.execSQL("DELETE FROM `products_keywords`");
      _db.execSQL("DELETE FROM `quicklinks`");
      _db.execSQL("DELETE FROM `suggestions`");
      _db.execSQL("DELETE FROM `suggestions_categories`");
      _db.execSQL("DELETE FROM `triggers`");
      _db.execSQL("DELETE FROM `vibes`");
      _db.execSQL("DELETE FROM `vibes_categories`");
      _db.execSQL("DELETE FROM `vibes_recent`");
      super.s();
    } finally {
      super.m();
      // Runs even after a failure; the full WAL checkpoint is a query whose cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final t1.v_2 f() {
    // Both maps are empty: no shadow tables or views are declared alongside the eighteen table
    // names below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Adding a table means adding it here and to the DELETE list in d.
    return new t1.v_2(this, _shadowTablesMap, _viewTables, "adverts","analytics","banners","brands","brands_categories","brands_keywords","filter_words","keyboard_themes","products","products_categories","products_keywords","quicklinks","suggestions","suggestions_categories","triggers","vibes","vibes_categories","vibes_recent");
  }

  @Override
  public final y1.g_2 g(t1.k_2 config) {
    // The callback gets this and the numbers 16 and 5; the two fixed strings are passed through
    // unchanged.
    final t1.k0_2 _openHelper = new t1.k0_2(config, new schema.OpenCallback(this, 16, 5), "534a481d0d15ceac343da69970e50de6", "7c96188b13ee94cc05ef655ac75395a9");
    // The configuration builder starts from config.a, takes config.b and the open helper, and
    // config.c creates the final helper from it.
    final y1.d_2 _builder = y1.e_2.a(config.a);
    _builder.b = config.b;
    _builder.c = _openHelper;
    final y1.e_2 _config = _builder.a();
    final y1.g_2 _helper = config.c.create(_config);
    return _helper;
  }

  @Override
  public final List h(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations: the list is empty whatever specs are passed.
    return new ArrayList<>();
  }

  @Override
  public final Set j() {
    // Also empty, so no migration spec classes are declared.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map k() {
    // Each of the fourteen DAO classes is listed with no converters; a new DAO needs an entry here
    // too.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdvertDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnalyticsDao.class, Collections.emptyList());
    _typeConvertersMap.put(RegionBuilder.class, Collections.emptyList());
    _typeConvertersMap.put(ServiceModule.class, Collections.emptyList());
    _typeConvertersMap.put(KeyboardThemeDao.class, Collections.emptyList());
    _typeConvertersMap.put(Holder.class, Collections.emptyList());
    _typeConvertersMap.put(TypingSessionAnalytics.class, Collections.emptyList());
    _typeConvertersMap.put(TaggedHolder.class, Collections.emptyList());
    _typeConvertersMap.put(SuggestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(TriggerStore.class, Collections.emptyList());
    _typeConvertersMap.put(SerialExecutor.class, Collections.emptyList());
    _typeConvertersMap.put(QuickLinksDao.class, Collections.emptyList());
    _typeConvertersMap.put(VibeCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(JsonOptions.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
