/*
 * Finds vibes of the query's vibe type in the local database, as one of the sources SearchEngine
 * runs. expand first returns null for queries with no vibe type, no terms, or joined terms shorter
 * than the channel's minimum. It then takes one of two paths, chosen by whether the client config
 * enables the channel: a weighted full-text search through ftsSearcher, or a hand-built LIKE query
 * on vibe names, optionally joined to categories. Both paths cap results at the channel's maximum,
 * 30 by default.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.MaxVibesGetter;
import com.qualeren.sdk.internal.framework.data.MinVibesSearchLengthGetter;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeRow;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import collections.CollectionUtils2;
import collections.Joining;
import collections.MapUtilsKt;
import lists.Dimens;
import dbutil.DbQueries;
import fulltext.FtsSearcher;
import ftsquery.CrashReport;
import ime.MochaIMEHolder;
import core.Pair2;
import androidx.room.RoomDatabase;
import sql.SqlQuery;
import app.livescore.util.DisplayMetricsUtils;
import util.Checks;

/**
 * Searches local db for vibe results.
 */
public final class DatabaseVibeSearch implements SearchQueryExpander {
    /**
     * Source of ClientConfig; getSettings asks it on every call, so settings are never cached in
     * this class.
     */
    public final ClientConfigHolder dataStore;
    /**
     * Bundles the database provider and Moshi instance from the framework; the LIKE path takes the
     * DAO from its proxy and uses Moshi to turn rows into vibes.
     */
    public final SearchDependencies vibeDatabase;
    /**
     * Runs the weighted full-text query when the channel is enabled in settings.
     */
    public final VibeSearchQuery ftsSearcher;

    /**
     * MochaIMEHolder.framework must be set before construction; the full-text searcher is created
     * first, then config and database access are taken from the framework component.
     */
    public DatabaseVibeSearch() {
        this.ftsSearcher = new VibeSearchQuery();
        FrameworkComponent component = MochaIMEHolder.framework;
        if (component != null) {
            this.dataStore = component.clientConfigHolder();
            this.vibeDatabase = new SearchDependencies(component.databaseProvider, component.moshi);
            return;
        }
        Checks.throwUninitializedPropertyAccessException("framework");
        throw null;
    }

    /**
     * Returns matching vibes, or null when the query does not qualify or, on the LIKE path,
     * nothing matched. The LIKE path must run off the main thread.
     */
    @Override
    public final List expand(RawSearchQuery query) {
        Checks.checkNotNullParameter(query, "query");
        Vibe.Type vibeType = query.searchVibe;
        // Only queries that name a vibe type are searched here; all others get null.
        if (vibeType == null) {
            return null;
        }

        Set<String> terms = query.terms;

        Collection terms2 = terms;
        // An empty term set yields null before any config or database access.
        if (terms2.isEmpty()) {
            return null;
        }

        // The length test uses all terms joined into one string, so several short terms can pass
        // it together; the single term "hi" gives length 2, below the default minimum of 3, and
        // returns null.
        String str = Joining.joinToString(terms, null, null, null, null, 63);
        int length = str.length();
        ClientConfig settings = getSettings();
        SearchChannel channel = query.searchChannel;
        Checks.checkNotNullParameter(channel, "channel");
        // Channel-specific minimum search length; when the config has none for this channel, 3 is
        // used.
        Integer num = (Integer) settings.resolveChannelProperty(channel, MinVibesSearchLengthGetter.INSTANCE);
        int intValue = num != null ? num.intValue() : 3;

        if (length < intValue) {
            return null;
        }

        // Full-text search over names and keywords
        if (getSettings().isChannelEnabled(channel)) {
            FtsSearcher searcher = this.ftsSearcher;
            // The name and keywords columns both get weight 1.0, so neither counts more than the
            // other.
            Pair2[] weights = {new Pair2("name", Double.valueOf(1.0d)), new Pair2("keywords", Double.valueOf(1.0d))};

            LinkedHashMap weightMap = MapUtilsKt.linkedMapOf(weights);
            String[] columns = new String[]{"uid", "type", "created_at", "thumbnail", "featured", "creatives", "mocha_rank"};

            // Penalty weight and skew come from the vibes part of the channel's rank penalty
            // config; each getSettings call reads the holder afresh.
            Double penaltyWeight = this.getSettings().getRankPenaltyConfig(channel).vibes.weight;
            Integer penaltyLimit = getSettings().getRankPenaltyConfig(channel).vibes.skew;

            List keywordColumns = Dimens.singletonList("keywords");
            // Keyword columns are passed only for sticker searches; every other vibe type passes
            // null here.
            CrashReport ftsQuery =
                    new CrashReport("vibes", "vibes_fts", "vibes_categories", weightMap, columns, penaltyWeight, penaltyLimit, vibeType == Vibe.Type.STICKER ? keywordColumns : null);

            Set categories = query.searchCategories;
            // Result cap for this channel, falling back to 30 when unset; the LIKE path uses the
            // same rule.
            Integer maxResults = (Integer) getSettings().resolveChannelProperty(channel, MaxVibesGetter.INSTANCE);
            Iterable emoji = (Iterable) searcher.search(ftsQuery,
                    terms,
                    categories,
                    maxResults != null ? maxResults.intValue() : 30,
                    null);
            // The full-text results are filtered to the requested vibe type, so vibes of other
            // types returned by the searcher are dropped.
            ArrayList destination = new ArrayList<>();
            for (Object element : emoji) {
                if (((Vibe) element).getType() == vibeType) {
                    destination.add(element);
                }
            }

            // Unlike the LIKE path, this returns the filtered list even when it is empty, not
            // null.
            return destination;
        }

        // Without full-text search, match vibe names with LIKE
        Integer configuredLimit = (Integer) getSettings().resolveChannelProperty(channel, MaxVibesGetter.INSTANCE);
        int limit = configuredLimit != null ? configuredLimit.intValue() : 30;
        SearchDependencies dependencies = this.vibeDatabase;
        String text = query.text;
        Checks.checkNotNullParameter(text, "text");
        // The DAO is used only for its Room database; the SQL below is built and bound by hand.
        VibeCategoryDao vibeDao = dependencies.proxy.getDatabase().getRecordDao();

        // A single-element list holding the type's string form, so each IN clause below gets
        // exactly one type placeholder.
        List types = Dimens.singletonList(vibeType.toString());
        Set<String> searchCategories = query.searchCategories;
        List rows;
        // Without categories the query reads only the vibes table; with categories it joins
        // vibes_categories on rowid and also filters by category.
        if (searchCategories == null) {
            // The LIKE pattern comes from the raw query text, not from the parsed terms; a null
            // pattern is bound as SQL NULL.
            String like = SdkUtilsKt.toLikePattern(text, true);
            StringBuilder builder = new StringBuilder();
            // ESCAPE '\\' lets the pattern use backslash to escape % and _ so they match
            // literally.
            builder.append("SELECT DISTINCT v.* FROM vibes AS v WHERE v.name LIKE ? ESCAPE '\\' AND v.type IN (");

            int size = types.size();
            DisplayMetricsUtils.appendPlaceholders(size, builder);
            builder.append(") LIMIT ?");
            String sql = builder.toString();

            // Arguments are numbered from 1: the pattern, then the types, then the limit; with one
            // type, argCount is 3, so the type binds at 2 and the limit at 3.
            int argCount = size + 2;
            SqlQuery statement = SqlQuery.acquire(argCount, sql);
            if (like == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, like);
            }

            int argIndex = 2;
            for (String type : (List<String>) types) {
                if (type == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, type);
                }
                argIndex++;
            }
            statement.bindLong(argCount, limit);
            RoomDatabase database = vibeDao.__db;
            // Room's check rejects main-thread calls unless the database allows them, so this
            // query must run on a background thread.
            database.assertNotMainThread();
            Cursor cursor = DbQueries.query(database, statement, false);
            // Column indices are looked up by name once, before the row loop, and reused for every
            // row.
            try {
                int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
                int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
                int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                int rankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                int featuredIndex = com.bumptech.glide.d_2.I(cursor, "featured");
                int creativesIndex = com.bumptech.glide.d_2.I(cursor, "creatives");
                int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                rows = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text and flag columns that are SQL NULL become null fields; rowid,
                    // created_at and mocha_rank are read directly, and featured becomes true for
                    // any non-zero integer.
                    VibeRow vibeRow = new VibeRow(
                            cursor.getInt(rowIdIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex),
                            cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                            cursor.getLong(createdAtIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex),
                            cursor.getInt(rankIndex),
                            cursor.isNull(featuredIndex) ? null : Boolean.valueOf(cursor.getInt(featuredIndex) != 0),
                            cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex),
                            cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex)
                    );
                    rows.add(vibeRow);
                }
            } finally {
                // Closing the cursor and releasing the statement in finally runs even if mapping a
                // row throws.
                cursor.close();
                statement.release();
            }
        } else {
            String like2 = SdkUtilsKt.toLikePattern(text, true);
            StringBuilder builder2 = new StringBuilder();
            // The join keeps a vibe only if one of its category rows is among the requested ones;
            // DISTINCT stops a vibe that matches several categories from appearing more than once.
            builder2.append("SELECT DISTINCT v.* FROM vibes AS v JOIN vibes_categories AS c ON v.rowid = c.rowid WHERE v.name LIKE ? ESCAPE '\\' AND c.category IN (");
            int categoryCount = searchCategories.size();
            DisplayMetricsUtils.appendPlaceholders(categoryCount, builder2);
            builder2.append(") AND v.type IN (");
            int typeCount = types.size();
            DisplayMetricsUtils.appendPlaceholders(typeCount, builder2);
            builder2.append(") LIMIT ?");
            String sql2 = builder2.toString();
            // Categories take argument slots 2 to categoryCount + 1, so types start right after;
            // with categories {a, b} and one type, the type binds at 4 and argCount2 is 5, where
            // the limit goes.
            int typeArgIndex = categoryCount + 2;
            int argCount2 = typeCount + typeArgIndex;
            SqlQuery statement2 = SqlQuery.acquire(argCount2, sql2);
            if (like2 == null) {
                statement2.bindNull(1);
            } else {
                statement2.bindString(1, like2);
            }
            int argIndex2 = 2;
            for (String category : searchCategories) {
                if (category == null) {
                    statement2.bindNull(argIndex2);
                } else {
                    statement2.bindString(argIndex2, category);
                }
                argIndex2++;
            }
            for (String type : (List<String>) types) {
                if (type == null) {
                    statement2.bindNull(typeArgIndex);
                } else {
                    statement2.bindString(typeArgIndex, type);
                }
                typeArgIndex++;
            }
            statement2.bindLong(argCount2, limit);
            RoomDatabase database2 = vibeDao.__db;
            database2.assertNotMainThread();
            Cursor cursor2 = DbQueries.query(database2, statement2, false);
            try {
                int rowIdIndex = com.bumptech.glide.d_2.I(cursor2, "rowid");
                int uidIndex = com.bumptech.glide.d_2.I(cursor2, "uid");
                int typeIndex = com.bumptech.glide.d_2.I(cursor2, "type");
                int createdAtIndex = com.bumptech.glide.d_2.I(cursor2, "created_at");
                int nameIndex = com.bumptech.glide.d_2.I(cursor2, "name");
                int thumbnailIndex = com.bumptech.glide.d_2.I(cursor2, "thumbnail");
                int rankIndex = com.bumptech.glide.d_2.I(cursor2, "mocha_rank");
                int featuredIndex = com.bumptech.glide.d_2.I(cursor2, "featured");
                int creativesIndex = com.bumptech.glide.d_2.I(cursor2, "creatives");
                int keywordsIndex = com.bumptech.glide.d_2.I(cursor2, "keywords");
                rows = new ArrayList(cursor2.getCount());
                while (cursor2.moveToNext()) {
                    int rowId = cursor2.getInt(rowIdIndex);
                    String uid = cursor2.isNull(uidIndex) ? null : cursor2.getString(uidIndex);
                    String type = cursor2.isNull(typeIndex) ? null : cursor2.getString(typeIndex);
                    long createdAt = cursor2.getLong(createdAtIndex);
                    String name = cursor2.isNull(nameIndex) ? null : cursor2.getString(nameIndex);
                    String thumbnail = cursor2.isNull(thumbnailIndex) ? null : cursor2.getString(thumbnailIndex);
                    int rank = cursor2.getInt(rankIndex);
                    Boolean featured = cursor2.isNull(featuredIndex) ? null : Boolean.valueOf(cursor2.getInt(featuredIndex) != 0);
                    VibeRow vibeRow2 = new VibeRow(rowId,
                            uid, type, createdAt, name, thumbnail, rank, featured,
                            cursor2.isNull(creativesIndex) ? null : cursor2.getString(creativesIndex),
                            cursor2.isNull(keywordsIndex) ? null : cursor2.getString(keywordsIndex));
                    rows.add(vibeRow2);
                }
            } finally {
                cursor2.close();
                statement2.release();
            }
        }
        // Both branches meet here: each VibeRow becomes a Vibe via the shared Moshi instance,
        // keeping the database's row order.
        ArrayList vibes = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            vibes.add(((VibeRow) iterator.next()).toVibe(dependencies.moshi));
        }

        // An empty match returns null rather than an empty list.
        if (vibes.isEmpty()) {
            return null;
        }

        return vibes;
    }

    public final ClientConfig getSettings() {
        return this.dataStore.getClientConfig();
    }
}
