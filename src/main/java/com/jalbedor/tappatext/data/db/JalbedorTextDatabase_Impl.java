/*
 * Supplies the pieces the database base class asks for: g builds the object it returns from the
 * given config, with an open callback added, through config.c.create. f passes the single table
 * name "messages" with empty shadow-table and view maps to v_2. h and j return new empty
 * collections, and k registers AdItemBinding with no converter classes. promptDao lazily creates
 * one AdItemBinding bound to this database and shares it across threads.
 */
package com.jalbedor.tappatext.data.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.messages.AdItemBinding;
import scheduling.OpenHelperDelegate;

import t1.k0_2;
import t1.k_2;
import t1.v_2;

import y1.d_2;
import y1.e_2;
import y1.g_2;

public final class JalbedorTextDatabase_Impl extends JalbedorTextDatabase {
    /**
     * Null until the first promptDao call; volatile so the unlocked read in promptDao sees an
     * instance fully built by another thread.
     */
    public volatile AdItemBinding _messageDao;

    @Override
    public final g_2 g(final k_2 config) {
        // The two fixed strings and the delegate built with this, 1 and 6 are handed to k0_2
        // unchanged.
        final k0_2 _openCallback = new k0_2(config, new OpenHelperDelegate(this, 1, 6),
                "0d6e830d5219aea2c1be55c7b9040841", "4af45756f4b8154190b463b414fd5729");
        final d_2 _sqliteConfigBuilder = e_2.a(config.a);
        _sqliteConfigBuilder.b = config.b;
        // Attaching the callback before calling the builder's a() is what puts _openCallback into
        // the configuration passed to create.
        _sqliteConfigBuilder.c = _openCallback;
        return config.c.create(_sqliteConfigBuilder.a());
    }

    @Override
    public final v_2 f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new v_2(this, _shadowTablesMap, _viewTables, "messages");
    }

    @Override
    public final List h(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set j() {
        final Set _specsSet = new HashSet<>();
        return _specsSet;
    }

    @Override
    public final Map k() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // An empty list states that AdItemBinding needs no type converter classes.
        _typeConvertersMap.put(AdItemBinding.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AdItemBinding promptDao() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            // The second null check inside the lock makes two racing threads end up sharing a
            // single instance.
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new AdItemBinding(this);
                }
                return _messageDao;
            }
        }
    }
}
