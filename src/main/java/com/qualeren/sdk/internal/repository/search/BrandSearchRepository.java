/*
 * Turns a raw search query into a list of Brand results for one search channel, or returns null
 * when brand search does not apply. expand first checks the query's brand flag, its terms and a
 * per-channel minimum length, then tries the ResultCache. On a cache miss it tries the following
 * in order: an ML domain match looked up by root_domain (only when the ML controller is
 * initialized and the locale starts with "en"), a full-text search when the channel is enabled, or
 * a plain LIKE query on short_name otherwise. The resulting list may then be topped up to the
 * channel's result limit with cached default brands whose ids are not already present. Every
 * threshold, weight and limit is read from the current ClientConfig through getSettings, falling
 * back to DefaultScoring values when the channel supplies none.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.DefaultScoring;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.api.response.ApiBrandScore;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.BrandConfigGetter;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.BrandsDefaultConfigGetter;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.data.MinBrandsSearchLengthGetter;
import com.qualeren.sdk.internal.framework.data.MinThresholdsGetter;
import com.qualeren.sdk.internal.framework.database.ServiceModule;
import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.Converters;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.ml.MlComponent;
import com.qualeren.sdk.internal.framework.ml.MlController;
import com.qualeren.sdk.ml.MochaMlSdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import cache.ResultCache;
import collections.CollectionExt;
import collections.EmptyItems;
import collections.IterableExt;
import collections.MapExt;
import ime.MochaIMEHolder;
import dbutil.DbQueries;
import fulltext.FtsSearcher;
import sqlutil.SqlPlaceholders;
import storage.SqlDatabase;
import storage.SqlQuery;
import tables.SearchTableSpec;
import text.StringExt;
import tuples.KeyValue;

/**
 * Implements SearchQueryExpander for brands. The collaborators come from the global framework
 * component at construction and are kept for the life of the instance. The cache and the full-text
 * searcher are created per instance and shared by every expand call on it.
 */
public final class BrandSearchRepository implements SearchQueryExpander {

    /**
     * Source of the ClientConfig. getSettings asks it again on every call instead of holding the
     * config, so a config replaced between calls is seen by the next read.
     */
    public final ClientConfigHolder dataProvider;
    /**
     * Supplies the user locale: expand reads it from its preferences and, when none is stored,
     * resolves one here and writes it back.
     */
    public final LocaleKeyProvider localeStore;

    /**
     * Gives access to the brands database through its proxy, and to the linkFactory that every
     * path uses to turn a BrandEntity into a Brand.
     */
    public final SearchGateway brandDatabase;
    /**
     * Cast to MlController inside expand; its initialized flag decides whether the ML brand finder
     * is consulted at all.
     */
    public final MlComponent mlService;

    /**
     * Consulted twice per expand. It is first keyed by the query text with no exclusions, where a
     * non-null hit skips every ML and database step. It is then keyed by "_default_brand" to fetch
     * filler results that leave out ids already in the list.
     */
    public final ResultCache cache = new ResultCache(22, (Object) null);
    /**
     * Full-text searcher used when the channel is enabled; it receives the table spec, column
     * weights, categories, limit and minimum score built inside expand.
     */
    public final BrandSearchQuery remoteSearcher = new BrandSearchQuery();

    /**
     * Reads the static framework field, so that holder must be populated before any instance is
     * created. A null framework fails here with a NullPointerException rather than later during a
     * search.
     */
    public BrandSearchRepository() {
        FrameworkComponent frameworkComponent = MochaIMEHolder.framework;
        this.dataProvider = frameworkComponent.getClientConfigHolder();
        this.localeStore = (LocaleKeyProvider) frameworkComponent.localeProvider.get();
        this.brandDatabase = (SearchGateway) frameworkComponent.searchGatewayProvider.get();
        this.mlService = (MlComponent) frameworkComponent.mlServiceProvider.get();
    }

    /**
     * Returns null when brand search is off for the query, when it has no terms, or when the
     * joined terms are shorter than the channel minimum; otherwise it returns a list that may be
     * empty. Callers can therefore tell "not searched" (null) apart from "searched, nothing
     * matched" (empty list, when no defaults were added). The result's size can exceed what the
     * search step found, because defaults are appended afterwards up to the limit.
     */
    @Override
    public final List expand(RawSearchQuery query) {
        if (query.searchBrands) {
            // Terms drive the length check and the full-text search, while the raw text is what
            // the cache, the ML finder and the LIKE queries use.
            Set terms = query.terms;
            Collection termCollection = (Collection) terms;
            // An empty term set returns null before settings, locale or cache are touched.
            if (!termCollection.isEmpty()) {
                // Only the length of the joined text is used, so several short terms count
                // together. For example, the terms "ab" and "cd" are each 2 letters, but joined
                // they reach at least 4 and meet the default minimum below.
                int totalLetterCount = IterableExt.joinToString((Iterable) terms, null, null, null, null, 63).length();
                ClientConfig configHolder = getSettings();
                SearchChannel channel = query.searchChannel;
                // The minimum is resolved per channel; when the channel sets none, the fallback of
                // 4 applies.
                Integer minQueryLength = (Integer) configHolder.resolveChannelProperty(channel, MinBrandsSearchLengthGetter.INSTANCE);
                if (totalLetterCount >= (minQueryLength != null ? minQueryLength.intValue() : 4)) {
                    LocaleKeyProvider keyProvider = localeStore;
                    AppPreferences appPreferences = keyProvider.preferences;
                    // A stored locale wins. Only when nothing is stored is one resolved and
                    // written back, so later calls skip the resolution.
                    String locale = appPreferences.userLocale.read();
                    if (locale == null) {
                        locale = keyProvider.resolveLocale();
                        appPreferences.userLocale.write(locale);
                    }
                    // Only a locale whose text begins with "en" (false is passed as the third
                    // argument) lets the ML domain path run. Any other locale goes straight to the
                    // database searches, even if the model finds domains.
                    boolean isEnglishLocale = StringExt.startsWith(locale, "en", false);
                    // This limit caps the number of ML domains queried, the LIKE query's LIMIT,
                    // the full-text search and the first cache lookup.
                    int resultLimit = getSettings().getResultLimit(channel);
                    EmptyItems noExclusions = EmptyItems.INSTANCE;
                    ResultCache resultCache = cache;
                    String term = query.text;
                    Set categories = query.searchCategories;
                    // A non-null cached list is used as the result as it is, skipping the ML and
                    // database steps; only the default-brand top-up below can still add to what is
                    // returned.
                    ArrayList list = resultCache.lookup(term, categories, resultLimit, noExclusions);
                    List finalMl;
                    if (list == null) {
                        // The ML service must be an MlController, otherwise this cast throws
                        // ClassCastException.
                        MlController controller = (MlController) this.mlService;
                        List<String> domains;
                        // The brand finder is asked only once the controller reports it is
                        // initialized. Before that, domains stays null and the search falls
                        // through to the database.
                        if (controller.initialized) {
                            domains = MochaMlSdk.EnglishBrandFinder.INSTANCE.identifyBrand(term);
                        } else {
                            domains = null;
                        }
                        SearchGateway gateway = this.brandDatabase;
                        // Both conditions must hold for the model's domains to be used. Once this
                        // branch runs, list is non-null even if no domain matched a row, so the
                        // full-text and LIKE searches are skipped and an empty list goes on to the
                        // top-up step.
                        if (domains != null && isEnglishLocale) {
                            // Look up each identified root domain directly in the brands table
                            Iterable limitedDomains = (Iterable) IterableExt.take((Iterable) domains, resultLimit);
                            list = new ArrayList<>();
                            // At most resultLimit domains are looked up, one query each, and
                            // brands are appended in the model's domain order. With a limit of 5
                            // and 8 domains, only the first 5 are queried.
                            for (String domain : (Iterable<String>) limitedDomains) {
                                ServiceModule brandDao = gateway.proxy.getDatabase().getLogDao();
                                // Exact match on root_domain with one bound argument. A null
                                // domain is bound as NULL, which SQL equality never matches, so
                                // that domain adds nothing.
                                SqlQuery sqlQuery = SqlQuery.acquire(1, "SELECT DISTINCT b.* FROM brands AS b WHERE b.root_domain = ?");
                                if (domain == null) {
                                    sqlQuery.bindNull(1);
                                } else {
                                    sqlQuery.bindString(1, domain);
                                }
                                ((SqlDatabase) brandDao.processName).assertNotSuspendingTransaction();
                                // The cursor is closed and the acquired query released in the
                                // finally block, even if reading a row throws.
                                Cursor cursor = DbQueries.query((SqlDatabase) brandDao.processName, sqlQuery, false);
                                BrandEntity entity;
                                try {
                                    int rowidIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                                    int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                                    int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                                    int titleIndex = com.bumptech.glide.d_2.I(cursor, "title");
                                    int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
                                    int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
                                    int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
                                    int descriptionIndex = com.bumptech.glide.d_2.I(cursor, "description");
                                    int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                                    int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
                                    int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
                                    int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                                    int iconsIndex = com.bumptech.glide.d_2.I(cursor, "icons");
                                    int searchTermsIndex = com.bumptech.glide.d_2.I(cursor, "search_terms");
                                    int hashtagsIndex = com.bumptech.glide.d_2.I(cursor, "hashtags");
                                    int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                                    int searchUrlIndex = com.bumptech.glide.d_2.I(cursor, "search_url");
                                    int recommendableIndex = com.bumptech.glide.d_2.I(cursor, "recommendable");
                                    // Only the first row is read, so a domain shared by several
                                    // brand rows yields one Brand. When there is no row, entity is
                                    // null and the domain is skipped.
                                    if (cursor.moveToFirst()) {
                                        int rowid = cursor.getInt(rowidIndex);
                                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                        String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                                        String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                        // Read as a plain int, unlike the text columns, which are
                                        // checked for NULL first.
                                        int mochaRank = cursor.getInt(mochaRankIndex);
                                        String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                                        String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                        // The four list columns are stored as single strings and
                                        // split by Converters. The null check runs first, so a
                                        // NULL column reaches splitStrings as null rather than as
                                        // text.
                                        String[] icons = Converters.splitStrings(cursor.isNull(iconsIndex)
                                                ? null : cursor.getString(iconsIndex));
                                        String[] searchTerms = Converters.splitStrings(cursor.isNull(searchTermsIndex)
                                                ? null : cursor.getString(searchTermsIndex));
                                        String[] hashtags = Converters.splitStrings(cursor.isNull(hashtagsIndex)
                                                ? null : cursor.getString(hashtagsIndex));
                                        String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex)
                                                ? null : cursor.getString(keywordsIndex));
                                        String searchUrl = cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex);
                                        Integer recommendableValue;
                                        if (cursor.isNull(recommendableIndex)) {
                                            recommendableValue = null;
                                        } else {
                                            recommendableValue = cursor.getInt(recommendableIndex);
                                        }
                                        // Three states: a NULL column stays null, 0 becomes false,
                                        // and any other integer, such as 1 or 2, becomes true.
                                        Boolean recommendable = recommendableValue == null ? null : Boolean.valueOf(recommendableValue.intValue() != 0);
                                        entity = new BrandEntity(rowid, uid, type, title, shortName, link,
                                                offerLabel, description, mochaRank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable);
                                    } else {
                                        entity = null;
                                    }
                                } finally {
                                    cursor.close();
                                    sqlQuery.release();
                                }
                                Brand brand;
                                if (entity != null) {
                                    // Conversion needs the gateway's linkFactory. A null entity
                                    // produces no Brand, so nothing is added for that domain.
                                    brand = entity.toBrand(gateway.linkFactory);
                                } else {
                                    brand = null;
                                }
                                if (brand != null) {
                                    list.add(brand);
                                }
                            }
                        } else {
                            // Without model domains or without an English locale, list is set to
                            // null here, which sends the search to the database branches below.
                            list = null;
                        }
                        // Reached on a cache miss when the model was not ready, found nothing, or
                        // the locale is not English. The channel setting then chooses between
                        // full-text search and a LIKE query.
                        if (list == null) {
                            if (getSettings().isChannelEnabled(channel)) {
                                // Remote Searcher
                                FtsSearcher searcher = this.remoteSearcher;
                                // Per-channel column weights, or DefaultScoring.brandScore when
                                // the channel defines none.
                                ApiBrandScore apiScore = (ApiBrandScore) getSettings()
                                        .resolveChannelProperty(channel, BrandConfigGetter.INSTANCE);
                                if (apiScore == null) {
                                    apiScore = DefaultScoring.brandScore;
                                }
                                // Six column weights keyed by column name. linkedMapOf keeps this
                                // insertion order, from title through keywords, in the map handed
                                // to the searcher.
                                KeyValue[] pairs = new KeyValue[6];
                                Double apiTitle = apiScore.title;
                                pairs[0] = new KeyValue("title", apiTitle);
                                Double apiDescription = apiScore.description;
                                pairs[1] = new KeyValue("description", apiDescription);
                                Double apiRootDomain = apiScore.rootDomain;
                                pairs[2] = new KeyValue("root_domain", apiRootDomain);
                                Double apiSearchTerms = apiScore.searchTerms;
                                pairs[3] = new KeyValue("search_terms", apiSearchTerms);
                                Double apiHashTags = apiScore.hashtags;
                                pairs[4] = new KeyValue("hashtags", apiHashTags);
                                Double apiKeywords = apiScore.keywords;
                                pairs[5] = new KeyValue("keywords", apiKeywords);
                                LinkedHashMap bm25 = MapExt.linkedMapOf(pairs);
                                // The nine columns named for the searcher's projection. title,
                                // description, root_domain, search_terms, hashtags and keywords
                                // are weighted above but not listed here.
                                String[] projections = {"uid", "short_name", "link", "offer_label", "site", "thumbnail", "icons",
                                        "search_url", "mocha_rank"};
                                // Weight and skew of the brands entry in the channel's
                                // rank-penalty config, passed to the spec as the rank penalty and
                                // the threshold.
                                Double rankPenalty = getSettings().getRankPenaltyConfig(channel).brands.weight;
                                Integer rankThreshold = getSettings().getRankPenaltyConfig(channel).brands.skew;
                                // Bundles the base table, full-text table and category table names
                                // with the weights, projection and penalty values for the
                                // searcher.
                                SearchTableSpec specBrands = new SearchTableSpec("brands", "brands_fts", "brands_categories", bm25, projections, rankPenalty, rankThreshold);
                                Set searchCategories = query.searchCategories;
                                Integer limit = resultLimit;
                                // The brand minimum score comes from the channel's thresholds, or
                                // from DefaultScoring.minThresholds when none are set.
                                ApiClientConfig.SearchConfig.MinThresholds minimumScoreConfig = (ApiClientConfig.SearchConfig.MinThresholds) getSettings()
                                        .resolveChannelProperty(channel, MinThresholdsGetter.INSTANCE);
                                // The search uses the term set rather than the raw text, together
                                // with the query's categories. Its result is carried unchanged to
                                // the top-up step.
                                finalMl = searcher.search(specBrands, termCollection, searchCategories, limit,
                                        (minimumScoreConfig == null ? DefaultScoring.minThresholds : minimumScoreConfig).brand);
                            } else {
                                // Local Search
                                ServiceModule brandDao = gateway.proxy.getDatabase().getLogDao();
                                // Filled by one of two queries that share the same row mapping;
                                // they differ only in whether categories restrict the rows.
                                ArrayList dbBrands;
                                // A null category set means no category filter. A non-null set,
                                // even an empty one, takes the join query below.
                                if (categories == null) {
                                    // The simplified term is bound as the whole LIKE pattern and
                                    // no wildcards are added here, so what matches depends on what
                                    // simplify returns. A backslash in it escapes the next
                                    // character, and SQLite's LIKE compares ASCII letters without
                                    // regard to case.
                                    String simplifiedTerm = SdkUtilsKt.simplify(term, true);
                                    SqlQuery sqlQuery = SqlQuery.acquire(2,
                                            "SELECT DISTINCT b.* FROM brands AS b WHERE b.short_name LIKE ? ESCAPE '\\' LIMIT ?");
                                    if (simplifiedTerm == null) {
                                        sqlQuery.bindNull(1);
                                    } else {
                                        sqlQuery.bindString(1, simplifiedTerm);
                                    }
                                    // The limit is the second argument, after the pattern.
                                    sqlQuery.bindLong(2, resultLimit);
                                    ((SqlDatabase) brandDao.processName).assertNotSuspendingTransaction();
                                    Cursor cursor = DbQueries.query((SqlDatabase) brandDao.processName, sqlQuery, false);
                                    try {
                                        int rowidIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                                        int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                                        int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                                        int titleIndex = com.bumptech.glide.d_2.I(cursor, "title");
                                        int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
                                        int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
                                        int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
                                        int descriptionIndex = com.bumptech.glide.d_2.I(cursor, "description");
                                        int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                                        int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
                                        int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
                                        int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                                        int iconsIndex = com.bumptech.glide.d_2.I(cursor, "icons");
                                        int searchTermsIndex = com.bumptech.glide.d_2.I(cursor, "search_terms");
                                        int hashtagsIndex = com.bumptech.glide.d_2.I(cursor, "hashtags");
                                        int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                                        int searchUrlIndex = com.bumptech.glide.d_2.I(cursor, "search_url");
                                        int recommendableIndex = com.bumptech.glide.d_2.I(cursor, "recommendable");
                                        // The list is sized from the cursor's row count, which the
                                        // SQL LIMIT already caps at resultLimit.
                                        int count = cursor.getCount();
                                        dbBrands = new ArrayList<>(count);
                                        // The cursor starts before the first row, so moveToNext
                                        // visits every returned row in query order.
                                        while (cursor.moveToNext()) {
                                            int rowid = cursor.getInt(rowidIndex);
                                            String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                            String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                                            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                                            String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                            int mochaRank = cursor.getInt(mochaRankIndex);
                                            String rootDomain;
                                            if (cursor.isNull(rootDomainIndex)) {
                                                rootDomain = null;
                                            } else {
                                                rootDomain = cursor.getString(rootDomainIndex);
                                            }
                                            String site;
                                            if (cursor.isNull(siteIndex)) {
                                                site = null;
                                            } else {
                                                site = cursor.getString(siteIndex);
                                            }
                                            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                            String[] icons = Converters.splitStrings(cursor.isNull(iconsIndex)
                                                    ? null : cursor.getString(iconsIndex));
                                            String[] searchTerms = Converters.splitStrings(cursor.isNull(searchTermsIndex)
                                                    ? null : cursor.getString(searchTermsIndex));
                                            String[] hashtags = Converters.splitStrings(cursor.isNull(hashtagsIndex)
                                                    ? null : cursor.getString(hashtagsIndex));
                                            String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex)
                                                    ? null : cursor.getString(keywordsIndex));
                                            String searchUrl = cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex);
                                            Integer recommendableValue;
                                            if (cursor.isNull(recommendableIndex)) {
                                                recommendableValue = null;
                                            } else {
                                                recommendableValue = cursor.getInt(recommendableIndex);
                                            }
                                            Boolean recommendable;
                                            if (recommendableValue == null) {
                                                recommendable = null;
                                            } else {
                                                recommendable = recommendableValue.intValue() != 0;
                                            }
                                            // Entities are collected while the cursor is open and
                                            // converted to Brand only after it is closed, further
                                            // below.
                                            dbBrands.add(new BrandEntity(rowid, uid, type, title,
                                                    shortName, link, offerLabel, description, mochaRank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable));
                                        }
                                    } finally {
                                        cursor.close();
                                        sqlQuery.release();
                                    }
                                } else {
                                    // The SQL text is built on each call because the IN list needs
                                    // one placeholder per category.
                                    String simplifiedTerm = SdkUtilsKt.simplify(term, true);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("SELECT DISTINCT b.* FROM brands AS b JOIN brands_categories AS c ON b.rowid = c.rowid WHERE b.short_name LIKE ? ESCAPE '\\' AND c.category IN (");
                                    int size = categories.size();
                                    // Appends the placeholders for size categories into the
                                    // statement being built, between the parentheses.
                                    SqlPlaceholders.append(size, builder);
                                    String sql = builder.append(") LIMIT ?").toString();
                                    // term, one argument per category, then the limit
                                    int argCount = size + 2;
                                    // The argument count matches the placeholders. For three
                                    // categories it is 5: the term at 1, the categories at 2
                                    // through 4, and the limit at 5.
                                    SqlQuery sqlQuery = SqlQuery.acquire(argCount, sql);
                                    if (simplifiedTerm == null) {
                                        sqlQuery.bindNull(1);
                                    } else {
                                        sqlQuery.bindString(1, simplifiedTerm);
                                    }
                                    int bindIndex = 2;
                                    // Set iteration order decides which slot each category gets,
                                    // which does not change an IN match.
                                    for (String category : (Set<String>) categories) {
                                        if (category == null) {
                                            sqlQuery.bindNull(bindIndex);
                                        } else {
                                            sqlQuery.bindString(bindIndex, category);
                                        }
                                        bindIndex++;
                                    }
                                    // The limit goes in the last slot, argCount, after every
                                    // category slot.
                                    sqlQuery.bindLong(argCount, resultLimit);
                                    ((SqlDatabase) brandDao.processName).assertNotSuspendingTransaction();
                                    Cursor cursor = DbQueries.query((SqlDatabase) brandDao.processName, sqlQuery, false);
                                    try {
                                        int rowidIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                                        int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                                        int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                                        int titleIndex = com.bumptech.glide.d_2.I(cursor, "title");
                                        int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
                                        int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
                                        int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
                                        int descriptionIndex = com.bumptech.glide.d_2.I(cursor, "description");
                                        int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                                        int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
                                        int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
                                        int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                                        int iconsIndex = com.bumptech.glide.d_2.I(cursor, "icons");
                                        int searchTermsIndex = com.bumptech.glide.d_2.I(cursor, "search_terms");
                                        int hashtagsIndex = com.bumptech.glide.d_2.I(cursor, "hashtags");
                                        int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                                        int searchUrlIndex = com.bumptech.glide.d_2.I(cursor, "search_url");
                                        int recommendableIndex = com.bumptech.glide.d_2.I(cursor, "recommendable");
                                        int count = cursor.getCount();
                                        dbBrands = new ArrayList<>(count);
                                        while (cursor.moveToNext()) {
                                            int rowid = cursor.getInt(rowidIndex);
                                            String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                            String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                                            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                                            String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                            int mochaRank = cursor.getInt(mochaRankIndex);
                                            String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                                            String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                                            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                            String[] icons = Converters.splitStrings(cursor.isNull(iconsIndex)
                                                    ? null : cursor.getString(iconsIndex));
                                            String[] searchTerms = Converters.splitStrings(cursor.isNull(searchTermsIndex)
                                                    ? null : cursor.getString(searchTermsIndex));
                                            String[] hashtags = Converters.splitStrings(cursor.isNull(hashtagsIndex)
                                                    ? null : cursor.getString(hashtagsIndex));
                                            String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex)
                                                    ? null : cursor.getString(keywordsIndex));
                                            String searchUrl = cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex);
                                            Integer recommendableValue;
                                            if (cursor.isNull(recommendableIndex)) {
                                                recommendableValue = null;
                                            } else {
                                                recommendableValue = cursor.getInt(recommendableIndex);
                                            }
                                            Boolean recommendable;
                                            if (recommendableValue == null) {
                                                recommendable = null;
                                            } else {
                                                recommendable = recommendableValue.intValue() != 0;
                                            }
                                            dbBrands.add(new BrandEntity(rowid, uid, type, title,
                                                    shortName, link, offerLabel, description, mochaRank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable));
                                        }
                                    } finally {
                                        cursor.close();
                                        sqlQuery.release();
                                    }
                                }
                                // Each entity becomes a Brand through the same linkFactory as the
                                // ML path, keeping the database order.
                                int capacity = CollectionExt.sizeOrDefault(dbBrands, 10);
                                ArrayList converted = new ArrayList<>(capacity);
                                Iterator iterator = dbBrands.iterator();
                                while (iterator.hasNext()) {
                                    converted.add(((BrandEntity) iterator.next()).toBrand(gateway.linkFactory));
                                }
                                finalMl = converted;
                            }
                        } else {
                            // A list from the ML domain path is used as it is, even when empty.
                            finalMl = list;
                        }
                    } else {
                        // On a cache hit, the cached list goes straight to the top-up check.
                        finalMl = list;
                    }
                    // The limit is read again from settings. The top-up runs only when fewer
                    // results than the limit were found, for example 3 of 8.
                    if (finalMl.size() < getSettings().getResultLimit(channel)) {
                        ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResultsConfig = (ApiClientConfig.SearchConfig.DefaultResultsConfig) getSettings()
                                .resolveChannelProperty(channel, BrandsDefaultConfigGetter.INSTANCE);
                        // When the channel has no default-results config,
                        // DefaultScoring.defaultResults decides.
                        if (defaultResultsConfig == null) {
                            defaultResultsConfig = DefaultScoring.defaultResults;
                        }
                        // Two switches apply: supplementNoResults covers an empty list and
                        // supplementResults a non-empty one. If the switch for the case at hand is
                        // off, the list is returned without defaults.
                        if (finalMl.isEmpty() && defaultResultsConfig.supplementNoResults
                                || !((Collection) finalMl).isEmpty() && defaultResultsConfig.supplementResults) {
                            // Fill the remaining slots with default brands not already in the results
                            ArrayList finalMl1 = IterableExt.toMutableList((Collection) finalMl);
                            // The list is copied into a mutable one so defaults can be appended,
                            // whether it came from the cache, the searcher or a database query.
                            finalMl = finalMl1;
                            // Defaults fill only the open slots; a limit of 8 with 3 results asks
                            // for 5.
                            int defaultsSize = getSettings().getResultLimit(channel) - finalMl1.size();
                            int capacity = CollectionExt.sizeOrDefault(finalMl, 10);
                            // Ids of the brands already present, turned into a set below so the
                            // cache lookup leaves them out and no brand appears twice.
                            ArrayList superLinkList = new ArrayList<>(capacity);
                            // Each element is treated as a Brand; its getId value feeds the
                            // exclusion set.
                            for (Brand brand : (ArrayList<Brand>) finalMl1) {
                                superLinkList.add(brand.getId());
                            }
                            // Keyed by the fixed "_default_brand" text with the query's
                            // categories, asking for at most defaultsSize brands.
                            ArrayList defaults = resultCache.lookup("_default_brand", categories, defaultsSize, IterableExt.toSet(superLinkList));
                            // A null answer from the cache leaves the list as it was.
                            if (defaults != null) {
                                finalMl1.addAll(defaults);
                            }
                            return finalMl;
                        }
                    }
                    // Returned unchanged when the list already reached the limit or the matching
                    // supplement switch is off.
                    return finalMl;
                }
            }
        }
        // Reached when the brand flag is off, the terms are empty, or the joined terms are too
        // short.
        return null;
    }

    /**
     * Fetches the current config on every call. expand calls it several times, so each read
     * reflects the holder at that moment.
     */
    public final ClientConfig getSettings() {
        return dataProvider.getClientConfig();
    }
}
