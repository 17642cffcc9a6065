/*
 * Configures the themes database. f names the single table "themes" with empty shadow-table and
 * view-table maps, g builds the helper from the caller's configuration, and themeDao lazily
 * creates one DynamicHolder bound to this database. h, j and k return new collections on each
 * call: h ignores its argument, and k lists DynamicHolder with an empty class list.
 */
package com.qualeren.keyboard.framework.themes.internal.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomschema.SchemaCallback;

import t1.k0_2;
import t1.k_2;
import t1.v_2;

import app.norrovia.DynamicHolder;

import y1.d_2;
import y1.e_2;
import y1.g_2;

public final class ThemesDatabase_Impl extends ThemesDatabase {

    /**
     * volatile, so the unsynchronized read in themeDao sees a DynamicHolder that another thread
     * has fully constructed.
     */
    public volatile DynamicHolder _themesDao;

    @Override
    public final v_2 f() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new v_2(this, shadowTablesMap, viewTables, "themes");
    }

    @Override
    public final g_2 g(k_2 configuration) {
        // The SchemaCallback gets this database and the values 1 and 1, and the two hash strings
        // go to k0_2 exactly as written.
        k0_2 openHelper = new k0_2(configuration, new SchemaCallback(this, 1, 1), "73e165a783409eefdaf78149b17ba73a", "aa2c48e4fa55187f5553b00757148e0f");

        // The builder's fields b and c must be set before a() builds the config that
        // configuration.c.create turns into the helper.
        d_2 dstBuilder = e_2.a(configuration.a);
        dstBuilder.b = configuration.b;
        dstBuilder.c = openHelper;
        e_2 sqliteConfig = dstBuilder.a();

        g_2 helper = configuration.c.create(sqliteConfig);
        return helper;
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set j() {
        final HashSet hashSet = new HashSet<>();
        return hashSet;
    }

    @Override
    public final Map k() {
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(DynamicHolder.class, Collections.<Class<?>>emptyList());
        return hashMap;
    }

    @Override
    public final DynamicHolder themeDao() {
        if (_themesDao != null) {
            return _themesDao;
        }
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances; once the field is set, the fast path above skips locking.
        synchronized (this) {
            if (_themesDao == null) {
                _themesDao = new DynamicHolder(this);
            }
            return _themesDao;
        }
    }
}
