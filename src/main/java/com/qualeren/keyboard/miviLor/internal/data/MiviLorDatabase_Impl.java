/*
 * Sets up a database whose change tracking covers one table, "items", and hands out one lazily
 * created ItemDao. createOpenHelper wraps a DatabaseDelegate for this database in an OpenCallback.
 * It then builds a helper configuration carrying the configured name and that callback, and asks
 * the configured factory for the helper. The type-converter, auto-migration-spec and
 * auto-migration methods return fresh collections. Only the converter map has an entry: ItemDao
 * with an empty converter list.
 */
package com.qualeren.keyboard.miviLor.internal.data;

import dao.ItemDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.DatabaseDelegate;

import persistence.DatabaseConfiguration;
import persistence.InvalidationTracker;
import persistence.OpenCallback;

import sqlite.HelperConfiguration;
import sqlite.HelperConfigurationBuilder;
import sqlite.SqlOpenHelper;

public final class MiviLorDatabase_Impl extends MiviLorDatabase {
  /**
   * Volatile so the unsynchronized read in getMiviLorDao sees a fully published instance.
   */
  public volatile ItemDao _itemDao;

  @Override
  public final SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // A new callback is built on every call, tying this database's delegate to the passed
    // configuration. The two string arguments are passed through unchanged.
    final OpenCallback _openCallback = new OpenCallback(config, new DatabaseDelegate(this, 1, 3), "44785032957b3c313b1af383d391af1c", "8771c10783a322dd9a9f9692a8f56b38");
    final HelperConfigurationBuilder _sqliteConfigBuilder = HelperConfiguration.builder(config.context);
    _sqliteConfigBuilder.name = config.name;
    _sqliteConfigBuilder.callback = _openCallback;
    final HelperConfiguration _sqliteConfig = _sqliteConfigBuilder.build();
    // The helper's concrete type comes from config.openHelperFactory, so it is decided by whoever
    // built the configuration.
    final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views, and invalidation is reported
    // only for "items".
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ItemDao is listed with no converters, so it requires no type converters.
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, so callers that modify it do not affect later
    // calls.
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final ItemDao getMiviLorDao() {
    // Double-checked locking: the fast path reads the field without a lock. The second null check
    // inside synchronized ensures that threads racing past the first check still create only one
    // ItemDao.
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao(this);
        }
        return _itemDao;
      }
    }
  }
}
