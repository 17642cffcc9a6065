/*
 * Searches products for a query and returns a list of products, or null when the query is turned
 * away. expand() first rejects queries that don't ask for products, have no terms or are too
 * short, then asks the result holder. If that gives nothing, it searches the database: a weighted
 * full-text search when the channel enables it, or a LIKE match on short names otherwise. When the
 * list is shorter than the channel's page size and the config allows it, default products from the
 * holder are appended. Every limit, weight and switch is read from the client config on each call,
 * through getConfig().
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.Product;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.api.response.ApiProductScore;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ProductsDefaultConfigGetter;
import com.qualeren.sdk.internal.framework.data.MinThresholdsGetter;
import com.qualeren.sdk.internal.framework.data.MinProductsSearchLengthGetter;
import com.qualeren.sdk.internal.framework.data.ProductConfigGetter;
import com.qualeren.sdk.internal.framework.database.TypingSessionAnalytics;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import collections.CollectionSorts;
import collections.CollectionUtils2;
import collections.MapUtilsKt;
import collections.SearchOrder;
import fulltext.FtsSearcher;
import app.norrovia.DynamicHolder;
import core.Pair2;
import provider.SdkHolder;
import dbutil.DbQueries;
import room.RoomDatabase;
import room.SqlQuery;
import kotlin.jvm.internal.Intrinsics;
import app.livescore.util.DisplayMetricsUtils;
import tables.SearchTableSpec;

public final class ProductSearcher implements SearchQueryExpander {

    /**
     * First source asked for results and also the source of default products; a null answer from
     * it sends expand() to the database.
     */
    public final DynamicHolder resultCache = new DynamicHolder(20);

    /**
     * Runs the full-text branch of expand(); the SearchTableSpec built there tells it which
     * tables, columns and weights to use.
     */
    public final ProductSearchQuery apiSearcher = new ProductSearchQuery();

    /**
     * Supplies the client config that getConfig() returns on each call.
     */
    public final ClientConfigHolder dataRepository;

    /**
     * Database access for the LIKE branch, and the link factory used to turn database rows into
     * Product objects.
     */
    public final SearchLinkGateway productDatabase;

    /**
     * SdkHolder.framework must be set before this constructor runs; otherwise Intrinsics throws
     * UninitializedPropertyAccessException, so the throw that follows is never reached.
     */
    public ProductSearcher() {
        FrameworkComponent framework = SdkHolder.framework;
        if (framework == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        this.dataRepository = framework.getDataRepository();
        // Takes the gateway from the framework's provider once and keeps it for the searcher's
        // lifetime.
        this.productDatabase = (SearchLinkGateway) framework.searchLinkGateway.get();
    }

    /** One shop search for a conversation category, as MochaShopSdk's search pipeline runs it (the steps of ProductSearchFunction). */
    public final com.qualeren.sdk.shop.ProductSearchResult search(String conversationCategory) {
        // The same one-element set is passed as two of the query's sets; the conversation category
        // is the only search category.
        Set marker = java.util.Collections.singleton("_social_commerce_product");
        List results = expand(new RawSearchQuery("_social_commerce_product", marker, marker, com.qualeren.sdk.SearchChannel.shopSdkChannel,
                false, true, false, null, java.util.Collections.singleton(conversationCategory), 208));
        // The result can wrap a null list, because expand() returns null for queries it turns
        // away.
        return new com.qualeren.sdk.shop.ProductSearchResult(results);
    }

    /**
     * Returns null rather than an empty list for rejected queries, so callers must check for null
     * before using the list.
     */
    @Override
    public final List expand(RawSearchQuery query) {
        if (!query.searchProducts) {
            return null;
        }
        Set terms = query.terms;
        if (terms.isEmpty()) {
            return null;
        }
        // Length of the joined terms, measured against the channel minimum; for a single term
        // "tv", length 2 is below the default of 4, so the query returns null.
        int length = CollectionSorts.joinToString(terms, null, null, null, null, 63).length();
        Integer minLength = (Integer) getConfig().resolveChannelProperty(query.searchChannel, MinProductsSearchLengthGetter.INSTANCE);
        // A channel with no configured minimum uses 4.
        if (length < (minLength != null ? minLength.intValue() : 4)) {
            return null;
        }
        // Passed to the holder lookup as its limit, while the database branches limit by page size
        // instead.
        int resultLimit = getConfig().getResultLimit(query.searchChannel);
        SearchOrder order = SearchOrder.DEFAULT;
        DynamicHolder cache = this.resultCache;
        String text = query.text;
        Set categories = query.searchCategories;
        // The holder is queried with the raw text and categories; only a null answer leads to the
        // database search.
        List results = cache.searchProducts(text, categories, resultLimit, order);
        if (results == null) {
            // Full-text search when enabled for the channel, otherwise a plain LIKE query on short names
            if (getConfig().isChannelEnabled(query.searchChannel)) {
                FtsSearcher apiCall = this.apiSearcher;
                // A channel with no product score config falls back to the shared default scoring.
                ApiProductScore score = (ApiProductScore) getConfig()
                        .resolveChannelProperty(query.searchChannel, ProductConfigGetter.INSTANCE);
                if (score == null) {
                    score = com.qualeren.sdk.internal.DefaultScoring.productScore;
                }
                // Column weights for the full-text match: name, root_domain and keywords come from
                // the score config, while short_name and sector are fixed at 1.0.
                Pair2[] pairs = new Pair2[5];
                Double nameScore = score.name;
                pairs[0] = new Pair2("name", nameScore);
                Double shortNameWeight = 1.0;
                pairs[1] = new Pair2("short_name", shortNameWeight);
                Double sectorWeight = 1.0;
                pairs[2] = new Pair2("sector", sectorWeight);
                Double rootDomainScore = score.rootDomain;
                pairs[3] = new Pair2("root_domain", rootDomainScore);
                Double keywordsScore = score.keywords;
                pairs[4] = new Pair2("keywords", keywordsScore);
                // linkedMapOf keeps the columns in the order they were added.
                LinkedHashMap map = MapUtilsKt.linkedMapOf(pairs);
                // Extra product columns the full-text search is told to return besides the
                // weighted ones.
                String[] ss = {"uid", "price", "link", "offer_label", "site", "thumbnail", "logo"};
                // The rank penalty weight and skew for products are both read from the channel's
                // rank penalty config.
                Double rankPenalty = getConfig().getRankPenaltyConfig(query.searchChannel).products.weight;
                Integer rankPenaltyLimit = getConfig().getRankPenaltyConfig(query.searchChannel).products.skew;
                SearchTableSpec searchTableSpec = new SearchTableSpec("products", "products_fts", "products_categories", map, ss, rankPenalty,
                        rankPenaltyLimit);
                Set searchCategories = query.searchCategories;
                Integer pageSizeValue = getConfig().getPageSize(query.searchChannel);
                ApiClientConfig.SearchConfig.MinThresholds thresholds = (ApiClientConfig.SearchConfig.MinThresholds) getConfig()
                        .resolveChannelProperty(query.searchChannel, MinThresholdsGetter.INSTANCE);
                // This branch passes the term set, while the LIKE branch below matches the raw
                // text.
                results = apiCall.search(searchTableSpec, terms, searchCategories, pageSizeValue,
                        (thresholds == null ? com.qualeren.sdk.internal.DefaultScoring.minThresholds : thresholds).product);
            } else {
                // Page size is bound as the SQL LIMIT in both LIKE queries.
                int pageSize = getConfig().getPageSize(query.searchChannel);
                SearchLinkGateway linkGateway = this.productDatabase;
                TypingSessionAnalytics productDao = linkGateway.proxy.getDatabase().getDeviceDao();
                ArrayList results1;
                // With no categories the query reads the products table alone; with categories it
                // joins products_categories and filters on them.
                if (categories == null) {
                    // The text becomes a LIKE pattern whose escape character is a backslash,
                    // matching the ESCAPE clause; a null pattern is bound as SQL NULL.
                    String shortName = com.qualeren.sdk.internal.SdkUtilsKt.toLikePattern(text, true);
                    SqlQuery sqlQuery = SqlQuery.acquire(2,
                            "SELECT DISTINCT p.* FROM products AS p WHERE p.short_name LIKE ? ESCAPE '\\' LIMIT ?");
                    if (shortName == null) {
                        sqlQuery.bindNull(1);
                    } else {
                        sqlQuery.bindString(1, shortName);
                    }
                    sqlQuery.bindLong(2, pageSize);
                    RoomDatabase roomDatabase = (RoomDatabase) productDao.database;
                    // Room's check that this blocking query does not run inside a suspending
                    // transaction.
                    roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = DbQueries.query(roomDatabase, sqlQuery, false);
                    try {
                        // Column indexes are looked up once, before the loop, so each row is read
                        // by index.
                        int rowidIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                        int uidIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        int nameIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int shortNameIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
                        int sectorIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "sector");
                        int priceIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                        int linkIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "link");
                        int offerLabelIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "offer_label");
                        int rankIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "mocha_rank");
                        int rootDomainIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "root_domain");
                        int siteIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "site");
                        int thumbnailIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                        int logoIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                        int keywordsIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
                        // The list is sized to the cursor's row count, so it does not grow while
                        // rows are added.
                        int count = cursor.getCount();
                        results1 = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            int rowid = cursor.getInt(rowidIndex);
                            // Each text column is read as null when the cell is null; rowid and
                            // mocha_rank are read directly as ints.
                            String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String shortNameValue = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                            String sector = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                            String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                            String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                            int rank = cursor.getInt(rankIndex);
                            String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                            String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                            String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                            // Keywords are stored in one column and split into an array; a null
                            // cell is passed to splitStrings as null.
                            String[] keywords = com.qualeren.sdk.internal.framework.database.Converters.splitStrings(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                            results1.add(new com.qualeren.sdk.internal.framework.database.ProductEntity(rowid, uid, name, shortNameValue, sector, price, link, offerLabel, rank, rootDomain, site, thumbnail, logo, keywords));
                        }
                    } finally {
                        // Runs even if reading a row throws, so the cursor is closed and the query
                        // is released on every path.
                        cursor.close();
                        sqlQuery.release();
                    }
                } else {
                    String shortName = com.qualeren.sdk.internal.SdkUtilsKt.toLikePattern(text, true);
                    StringBuilder builder = new StringBuilder();
                    // Products are matched on short name and on any of the given categories;
                    // DISTINCT keeps one row per product.
                    builder.append("SELECT DISTINCT p.* FROM products AS p JOIN products_categories AS c ON p.rowid = c.rowid WHERE p.short_name LIKE ? ESCAPE '\\' AND c.category IN (");
                    int size = categories.size();
                    DisplayMetricsUtils.appendPlaceholders(size, builder);
                    String sql = builder.append(") LIMIT ?").toString();
                    // One argument for the pattern, one per category and one for the limit; with 3
                    // categories, argCount is 5, the categories take indexes 2 to 4 and the limit
                    // takes 5.
                    int argCount = size + 2;
                    SqlQuery sqlQuery = SqlQuery.acquire(argCount, sql);
                    if (shortName == null) {
                        sqlQuery.bindNull(1);
                    } else {
                        sqlQuery.bindString(1, shortName);
                    }
                    // Category bindings start at 2 because index 1 holds the pattern, and they
                    // follow the set's iteration order.
                    int index = 2;
                    for (String category : (Set<String>) categories) {
                        if (category == null) {
                            sqlQuery.bindNull(index);
                        } else {
                            sqlQuery.bindString(index, category);
                        }
                        index++;
                    }
                    // The limit always takes the last index, right after the final category.
                    sqlQuery.bindLong(argCount, pageSize);
                    RoomDatabase roomDatabase = (RoomDatabase) productDao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    // Reads rows the same way as the category-free query above: same columns, same
                    // mapping to ProductEntity.
                    Cursor cursor = DbQueries.query(roomDatabase, sqlQuery, false);
                    try {
                        int rowidIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                        int uidIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        int nameIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int shortNameIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
                        int sectorIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "sector");
                        int priceIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                        int linkIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "link");
                        int offerLabelIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "offer_label");
                        int rankIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "mocha_rank");
                        int rootDomainIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "root_domain");
                        int siteIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "site");
                        int thumbnailIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                        int logoIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                        int keywordsIndex = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
                        int count = cursor.getCount();
                        results1 = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            int rowid = cursor.getInt(rowidIndex);
                            String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String shortNameValue = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                            String sector = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                            String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                            String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                            int rank = cursor.getInt(rankIndex);
                            String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                            String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                            String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                            String[] keywords = com.qualeren.sdk.internal.framework.database.Converters.splitStrings(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                            results1.add(new com.qualeren.sdk.internal.framework.database.ProductEntity(rowid, uid, name, shortNameValue, sector, price, link, offerLabel, rank, rootDomain, site, thumbnail, logo, keywords));
                        }
                    } finally {
                        // Closes the cursor and releases the query even when mapping a row fails.
                        cursor.close();
                        sqlQuery.release();
                    }
                }
                // Sizes the output list from the row list, using 10 as the fallback size.
                int resultSize = CollectionUtils2.collectionSizeOrDefault(results1, 10);
                ArrayList results2 = new ArrayList<>(resultSize);
                Iterator iterator = results1.iterator();
                while (iterator.hasNext()) {
                    // Each ProductEntity becomes a Product through the gateway's link factory, in
                    // row order.
                    results2.add(((com.qualeren.sdk.internal.framework.database.ProductEntity) iterator.next()).toProduct(linkGateway.linkFactory));
                }
                results = results2;
            }
        }
        // Top up a short result list with default products, if the channel config asks for it
        if (results.size() < getConfig().getPageSize(query.searchChannel)) {
            ApiClientConfig.SearchConfig.DefaultResultsConfig config =
    (ApiClientConfig.SearchConfig.DefaultResultsConfig) getConfig()
                    .resolveChannelProperty(query.searchChannel, ProductsDefaultConfigGetter.INSTANCE);
            if (config == null) {
                // A channel without its own settings uses the shared alternative default-results
                // config.
                config = com.qualeren.sdk.internal.DefaultScoring.defaultResultsAlt;
            }
            // Returns early unless an empty list has supplementNoResults set or a non-empty list
            // has supplementResults set; for example, 3 results with supplementResults false are
            // returned as they are.
            if (!(results.isEmpty() && config.supplementNoResults) && (results.isEmpty() || !config.supplementResults)) {
                return results;
            }
            // Moved into a mutable list so that default products can be appended to it.
            ArrayList results1 = CollectionSorts.toMutableList(results);
            results = results1;
            // The number of slots left on the page; with a page size of 10 and 4 results, 6
            // default products are requested.
            int remaining = getConfig().getPageSize(query.searchChannel) - results1.size();
            int idSize = CollectionUtils2.collectionSizeOrDefault(results, 10);
            ArrayList ids = new ArrayList<>(idSize);
            // Gathers the ids of the products already in the list, to pass to the default lookup.
            for (Product product : (ArrayList<Product>) results1) {
                ids.add(product.getId());
            }
            // Defaults are taken from the holder under the "_default_product" key, with the
            // query's categories, the remaining count and the deduplicated ids.
            ArrayList defaults = cache.searchProducts("_default_product", categories, remaining, CollectionSorts.distinctList(ids));
            if (defaults != null) {
                // If the lookup returns null, the list is left as it was.
                results1.addAll(defaults);
            }
        }
        return results;
    }

    /**
     * Reads the config from the repository on every call, so each setting expand() uses reflects
     * the config at the time of the call.
     */
    public final ClientConfig getConfig() {
        return dataRepository.getClientConfig();
    }
}
