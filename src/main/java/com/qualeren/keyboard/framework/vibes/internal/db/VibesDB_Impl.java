/*
 * Configures the recent-emoji database along the same lines as the themes database. f names the
 * single table "recent_emojis" with no shadow or view tables, g builds the helper from the
 * caller's configuration with this class's own schema values, and getDao lazily creates one
 * RecentEmojiDao bound to this database. h, j and k return new collections on each call, and k
 * lists RecentEmojiDao with an empty class list.
 */
package com.qualeren.keyboard.framework.vibes.internal.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import emoji.recents.RecentEmojiDao;

import roomschema.SchemaCallback;

import t1.k0_2;
import t1.k_2;
import t1.v_2;

import y1.d_2;
import y1.e_2;
import y1.g_2;

public final class VibesDB_Impl extends VibesDB {

    /**
     * volatile, so a RecentEmojiDao that one thread publishes is seen fully constructed by the
     * lock-free read in getDao.
     */
    public volatile RecentEmojiDao _recentEmojisDao;

    @Override
    public final v_2 f() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new v_2(this, shadowTablesMap, viewTables, "recent_emojis");
    }

    @Override
    public final g_2 g(k_2 configuration) {
        // The SchemaCallback gets this database with 3 and 2, values that differ from the themes
        // database, and the two hash strings are passed through unchanged.
        k0_2 openHelper = new k0_2(configuration, new SchemaCallback(this, 3, 2), "d3455330b517a363c16b714f1c9d69d8", "0f728bb25441465776792827ffa251cf");

        // The builder starts from configuration.a and takes b and the open helper before a()
        // builds the config that configuration.c.create consumes.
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
        hashMap.put(RecentEmojiDao.class, Collections.<Class<?>>emptyList());
        return hashMap;
    }

    @Override
    public final RecentEmojiDao getDao() {
        if (_recentEmojisDao != null) {
            return _recentEmojisDao;
        }
        // Double-checked locking: only a caller that saw null takes the lock, and the recheck
        // inside ensures a single instance.
        synchronized (this) {
            if (_recentEmojisDao == null) {
                _recentEmojisDao = new RecentEmojiDao(this);
            }
            return _recentEmojisDao;
        }
    }
}
