/*
 * Reads, inserts and deletes rows of the quicklinks table and attaches to each row its matching
 * entry from the analytics table. getQuickLinks scans its cursor twice: first to gather uids as
 * keys of a map, then, after loadAnalyticsInto has filled that map, to build one QuickLinkItem per
 * row that pairs a QuickLinkEntity2 with its AnalyticEntity or null. getQuickLinks, deleteAll and
 * insertBrands each call b() and c() on the database before their work, call s() only after the
 * work completes, and call m() in a finally block. Those methods cast database, insertAdapter and
 * statementPool back to the types they need, so they depend on the fields holding those types.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;

import analytics.Analytics;
import java.util.ArrayList;
import java.util.Set;
import app.utils.LinkNavigator;
import app.core.model.KeyboardMarker;
import app.core.model.KeyboardState;

public final class QuickLinksDao {

    public Object database;
    public final Object insertAdapter;
    public Object helper;
    public Object statementPool;

    public QuickLinksDao(androidx.lifecycle.l0_2 database, LinkNavigator insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.helper = "null";
        this.statementPool = "null";
    }

    public QuickLinksDao(KeyboardMarker database, Analytics insertAdapter, ii.e_2 helper, KeyboardState statementPool) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.helper = helper;
        this.statementPool = statementPool;
    }

    /**
     * This constructor builds its own collaborators: the insert adapter receives this DAO and the
     * database, and helper and statementPool get two QuickLinkDeleteStatement objects that differ
     * only in their int argument; deleteAll uses statementPool.
     */
    public QuickLinksDao(t1.i0_2 database) {
        this.database = database;
        this.insertAdapter = new s2.QuickLinksInsertAdapter(this, database, 18);
        this.helper = new QuickLinkDeleteStatement(database, 0);
        this.statementPool = new QuickLinkDeleteStatement(database, 1);
    }

    public QuickLinksDao(co.h0_2 database, co.g0_2 insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.helper = null;
        this.statementPool = null;
    }

    public QuickLinksDao() {
        this.database = null;
        this.insertAdapter = new ArrayList<>();
        this.helper = null;
        this.statementPool = "";
    }

    public final ArrayList<QuickLinkItem> getQuickLinks() {
        // The statement has zero bound arguments because the query selects every row of quicklinks
        // with no filter.
        final t1.l0_2 _statement = t1.l0_2.e(0, "SELECT * FROM quicklinks");
        ((t1.i0_2) this.database).b();
        ((t1.i0_2) this.database).c();
        try {
            final Cursor _cursor = g7.h0_2.A0((t1.i0_2) this.database, _statement, true);
            try {
                final int _cursorIndexOfUid = com.bumptech.glide.d_2.I(_cursor, "uid");
                final int _cursorIndexOfTitle = com.bumptech.glide.d_2.I(_cursor, "title");
                final int _cursorIndexOfLink = com.bumptech.glide.d_2.I(_cursor, "link");
                final int _cursorIndexOfThumbnail = com.bumptech.glide.d_2.I(_cursor, "thumbnail");
                final int _cursorIndexOfValue = com.bumptech.glide.d_2.I(_cursor, "value");
                final int _cursorIndexOfPackageName = com.bumptech.glide.d_2.I(_cursor, "packageName");
                final int _cursorIndexOfFallbackUrl = com.bumptech.glide.d_2.I(_cursor, "fallbackUrl");
                // First pass: every non-null uid becomes a key with a null value, so a single
                // loadAnalyticsInto call fetches analytics for all rows; for rows with uids a, b
                // and null the map holds a and b.
                final r.b_2 _collectionAnalytics = new r.b_2();
                while (_cursor.moveToNext()) {
                    final String _tmpUid;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                    }
                    if (_tmpUid != null) {
                        _collectionAnalytics.put(_tmpUid, null);
                    }
                }
                // Rewinds to before the first row; without this the second loop's first moveToNext
                // would return false and the result would be empty.
                _cursor.moveToPosition(-1);
                this.loadAnalyticsInto(_collectionAnalytics);
                // Sized from getCount, since the second pass adds exactly one item per cursor row.
                final ArrayList<QuickLinkItem> _result = new ArrayList<QuickLinkItem>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final QuickLinkEntity2 _item;
                    final String _tmpUid_1;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid_1 = null;
                    } else {
                        _tmpUid_1 = _cursor.getString(_cursorIndexOfUid);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final String _tmpThumbnail;
                    if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                        _tmpThumbnail = null;
                    } else {
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                    }
                    // value is kept as a boxed Double so that a SQL NULL stays null.
                    final Double _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                    }
                    final String _tmpPackageName;
                    if (_cursor.isNull(_cursorIndexOfPackageName)) {
                        _tmpPackageName = null;
                    } else {
                        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                    }
                    final String _tmpFallbackUrl;
                    if (_cursor.isNull(_cursorIndexOfFallbackUrl)) {
                        _tmpFallbackUrl = null;
                    } else {
                        _tmpFallbackUrl = _cursor.getString(_cursorIndexOfFallbackUrl);
                    }
                    _item = new QuickLinkEntity2(_tmpUid_1,_tmpTitle,_tmpLink,_tmpThumbnail,_tmpValue,_tmpPackageName,_tmpFallbackUrl);
                    final AnalyticEntity _tmpAnalytic;
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUid);
                    }
                    // A row with a null uid, or with a uid that the analytics query did not match,
                    // gets a null AnalyticEntity; in the a, b, null example the third item's
                    // analytic is null.
                    if (_tmpKey != null) {
                        _tmpAnalytic = (AnalyticEntity) _collectionAnalytics.getOrDefault(_tmpKey, null);
                    } else {
                        _tmpAnalytic = null;
                    }
                    _result.add(new QuickLinkItem(_item,_tmpAnalytic));
                }
                ((t1.i0_2) this.database).s();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            ((t1.i0_2) this.database).m();
        }
    }

    public final void deleteAll() {
        ((t1.i0_2) this.database).b();
        // The statement is taken from statementPool before c() runs, and the outer finally passes
        // it back through u, so that happens even when the delete or m() throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = ((k.d_2) this.statementPool).c();
        try {
            ((t1.i0_2) this.database).c();
            try {
                _stmt.executeUpdateDelete();
                ((t1.i0_2) this.database).s();
            } finally {
                ((t1.i0_2) this.database).m();
            }
        } finally {
            ((k.d_2) this.statementPool).u(_stmt);
        }
    }

    /**
     * The raw ArrayList goes to the insert adapter's B as is; if B throws, s() is skipped and only
     * m() runs.
     */
    public final void insertBrands(final ArrayList brands) {
        ((t1.i0_2) this.database).b();
        ((t1.i0_2) this.database).c();
        try {
            ((t1.m_2) this.insertAdapter).B(brands);
            ((t1.i0_2) this.database).s();
        } finally {
            ((t1.i0_2) this.database).m();
        }
    }

    /**
     * Fills the values of a map keyed by uid with AnalyticEntity objects read from the analytics
     * table; when called from getQuickLinks, keys with no matching row are left null.
     */
    public final void loadAnalyticsInto(final r.b_2 _map) {
        final Set<String> _keySet = _map.keySet();
        // An empty key set returns at once, so no query with an empty IN () list is ever built.
        if (_keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 bound parameters
        if (_map.d > 999) {
            // Example: when d is 2500, the loop loads batches of 999 and 999, then 502 after the
            // loop; each batch is loaded by a recursive call and copied back into the caller's map
            // with putAll before the batch map is cleared for reuse.
            r.b_2 _tmpInnerMap;
            int _tmpIndex;
            _tmpInnerMap = new r.b_2(999);
            _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.d;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.h(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadAnalyticsInto(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadAnalyticsInto(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = t.i_2.c("SELECT `rowid`,`uid`,`type`,`clicks`,`impressions` FROM `analytics` WHERE `uid` IN (");
        final int _inputSize = _keySet.size();
        zn.b_2.c(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        // One bound argument per key, bound from index 1 in keySet iteration order; a null key is
        // bound as SQL NULL.
        final int _argCount = 0 + _inputSize;
        final t1.l0_2 _stmt = t1.l0_2.e(_argCount, _stringBuilder.toString());
        int _argIndex = 1;
        for (final String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = g7.h0_2.A0((t1.i0_2) this.database, _stmt, false);
        try {
            final int _cursorIndexOfUid = com.bumptech.glide.d_2.H(_cursor, "uid");
            // If the result has no uid column, the method returns early and the map values stay as
            // they were.
            if (_cursorIndexOfUid == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfUid);
                }
                if (_tmpKey != null) {
                    // Only rows whose uid is already a key are stored, so this loop fills existing
                    // entries and never adds new keys.
                    if (_map.containsKey(_tmpKey)) {
                        final int _tmpRowid;
                        // Columns are read by fixed positions 0 to 4, which match the order rowid,
                        // uid, type, clicks, impressions in the SELECT above.
                        _tmpRowid = _cursor.getInt(0);
                        final String _tmpUid;
                        if (_cursor.isNull(1)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(1);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(2)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(2);
                        }
                        final int _tmpClicks;
                        _tmpClicks = _cursor.getInt(3);
                        final int _tmpImpressions;
                        _tmpImpressions = _cursor.getInt(4);
                        final AnalyticEntity _item_1 = new AnalyticEntity(_tmpRowid,_tmpClicks,_tmpImpressions,_tmpUid,_tmpType);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
