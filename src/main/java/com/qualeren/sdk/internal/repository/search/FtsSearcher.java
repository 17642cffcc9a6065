/*
 * Runs one SQLite full-text search for a collection of terms and turns the matching rows into
 * result objects. invoke builds a SELECT over the content table, joined to its FTS table and
 * left-joined to a category table. It takes the table names, weighted columns and optional rank
 * penalty from the QueryTable, and the category filter, score ceiling and limit from its
 * constructor. The SearchQuery supplies the SQL generator, the database holder and the
 * createColumns and readRow hooks that decode each row, so the select list must match what that
 * SearchQuery reads. Query failures are tracked instead of thrown, and the rows read before a
 * failure are returned.
 */
package com.qualeren.sdk.internal.repository.search;

import analytics.EventsSdkLocator;

import android.database.Cursor;

import builders.StringBuilders;

import checks.NullChecks;

import collections.CollectionSizes;
import collections.IterableExtensions;
import collections.MutableCollections;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;

import concat.StringConcat;

import dispatch.DispatchingLambda;

import formatters.QueryFormatters;

import functions.SingleArgFunction;

import ime.MochaIMEHolder;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import functions.LambdaBase;

import logging.LogTree;

import maps.MapsExtensions;

import queries.SearchQuery;

import strings.StringExtensions;

import tables.QueryTable;

import tuples.ValuePair;

public final class FtsSearcher extends LambdaBase implements SingleArgFunction {
    public final SearchQuery searchQuery;
    public final QueryTable queryTable;
    /**
     * categories, limit and maxScore are optional; a null value skips its clause in the query.
     */
    public final Set categories;
    public final Integer limit;
    public final Double maxScore;

    public FtsSearcher(SearchQuery searchQuery, QueryTable queryTable, Set categories, Integer limit, Double maxScore) {
        super(1);
        this.searchQuery = searchQuery;
        this.queryTable = queryTable;
        this.categories = categories;
        this.limit = limit;
        this.maxScore = maxScore;
    }

    @Override
    public final Object invoke(Object o) {
        Collection spellFixedTerms = (Collection) o;
        NullChecks.checkParameter(spellFixedTerms, "spellFixedTerms");
        Iterable terms = (Iterable) spellFixedTerms;
        "SpellFix Searching: ".concat(IterableExtensions.joinToString(terms, null, null, null, null, 63));
        LogTree.debug(new Object[0]);
        SearchQuery searchQuery = this.searchQuery;
        SqlQueryGenerator sqlQueryGenerator = (SqlQueryGenerator) searchQuery.sqlQueryGenerator;
        if (sqlQueryGenerator == null) {
            NullChecks.throwUninitialized("sqlQueryGenerator");
            throw null;
        }
        QueryTable queryTable = this.queryTable;
        NullChecks.checkParameter(queryTable, "queryTable");
        String tableName = (String) queryTable.tableName;
        String ftsTableName = (String) queryTable.ftsTableName;
        String categoryTableName = (String) queryTable.categoryTableName;
        String idColumn = (String) queryTable.idColumn;
        // The rank penalty is only applied when both of its parameters are configured
        boolean hasPenalty = (Double) queryTable.rankPenaltyFactor != null && (Integer) queryTable.rankPenaltyOffset != null;
        Set columnNames = ((LinkedHashMap) queryTable.weightedColumns).keySet();
        NullChecks.checkExpression(columnNames, "<get-keys>(...)");
        String[] extraColumns = (String[]) queryTable.extraColumns;
        NullChecks.checkParameter(extraColumns, "elements");
        // Weighted columns come first, then extra columns. The LinkedHashSet drops duplicates and
        // keeps that order, so weighted {title, brand} with extra [brand, url] selects title,
        // brand, url.
        int capacity = MapsExtensions.mapCapacity(columnNames.size() + extraColumns.length);
        AbstractCollection allColumns = new LinkedHashSet<>(capacity);
        allColumns.addAll((Collection) columnNames);
        MutableCollections.addAll(allColumns, extraColumns);
        Iterable distinctColumns = (Iterable) IterableExtensions.toList(allColumns);
        int columnCount = CollectionSizes.collectionSizeOrDefault(distinctColumns, 10);
        ArrayList qualifiedColumns = new ArrayList<>(columnCount);
        for (String column : (Iterable<String>) distinctColumns) {
            // Each column is prefixed with the content table's name so it stays unambiguous across
            // the three joined tables.
            qualifiedColumns.add((String) queryTable.tableName + "." + column);
        }
        ArrayList selectColumns = IterableExtensions.toMutableList(qualifiedColumns);
        Collection weights = ((LinkedHashMap) queryTable.weightedColumns).values();
        NullChecks.checkExpression(weights, "<get-values>(...)");
        // bm25 takes the FTS table and one weight per weighted column, in map order. SQLite's bm25
        // gives better matches lower values, which is why the query sorts by score ascending.
        selectColumns.add(StringConcat.concat("bm25(", ftsTableName, ", ", IterableExtensions.joinToString((Iterable) weights, ", ", null, null, null, 62), ") AS score"));
        if (hasPenalty) {
            Double penaltyFactor = (Double) queryTable.rankPenaltyFactor;
            Integer penaltyOffset = (Integer) queryTable.rankPenaltyOffset;
            // Penalty example: factor 2.0, offset 10 and mocha_rank 10 give 2.0*10/(10+10) = 1.0.
            // The value grows toward the factor as the rank rises, so once it is added to the
            // score, rows with higher ranks sort later.
            selectColumns.add("(" + penaltyFactor + " * " + tableName + ".mocha_rank) / (" + penaltyOffset + " + " + tableName + ".mocha_rank) AS penalty");
        }
        String selection = IterableExtensions.joinToString(selectColumns, ", ", null, null, null, 62);
        List matchColumns = (List) queryTable.matchColumns;
        String matchExpression;
        if (matchColumns != null) {
            // Every term is matched as a quoted prefix against every match column
            ArrayList columnTerms = new ArrayList<>();
            for (String column : (Iterable<String>) matchColumns) {
                int termCount = CollectionSizes.collectionSizeOrDefault(terms, 10);
                ArrayList pairs = new ArrayList<>(termCount);
                for (String term : (Iterable<String>) terms) {
                    // Doubling double quotes escapes them inside the FTS phrase, and doubling
                    // single quotes keeps the outer MATCH literal intact. The trailing * makes the
                    // phrase a prefix match, so o'brien becomes "o''brien"*.
                    String quotedTerm = StringConcat.concat("\"", StringExtensions.replace(StringExtensions.replace(term, "\"", "\"\""), "'", "''"), "\"*");
                    pairs.add(new ValuePair(column, quotedTerm));
                }
                // Pairs build up column by column, so columns [title, brand] with terms [shoe,
                // nike] give title/shoe, title/nike, brand/shoe, brand/nike.
                MutableCollections.addAllTo(pairs, columnTerms);
            }
            matchExpression = IterableExtensions.joinToString(columnTerms, " OR ", null, null, QueryFormatters.columnTermFormatter, 30);
        } else {
            // Without match columns, each term is formatted through a function bound to the SQL
            // generator instead of being paired with a column.
            matchExpression = IterableExtensions.joinToString(terms, " OR ", null, null, new DispatchingLambda(sqlQueryGenerator, 26), 30);
        }
        // The query takes the shape SELECT DISTINCT ... FROM t JOIN fts ON t.id = fts.id LEFT JOIN
        // cat ON t.id = cat.id WHERE fts MATCH '...'. The LEFT JOIN keeps rows that have no
        // category. DISTINCT collapses the identical rows that a row with several categories would
        // otherwise produce.
        StringBuilder builder = StringBuilders.create("SELECT DISTINCT ", selection, " FROM ", tableName, " JOIN ");
        StringBuilders.append(builder, ftsTableName, " ON ", tableName, ".");
        StringBuilders.append(builder, idColumn, " = ", ftsTableName, ".");
        StringBuilders.append(builder, idColumn, " LEFT JOIN ", categoryTableName, " ON ");
        StringBuilders.append(builder, tableName, ".", idColumn, " = ");
        StringBuilders.append(builder, categoryTableName, ".", idColumn, " WHERE ");
        String baseQuery = StringBuilders.appendToString(builder, ftsTableName, " MATCH '", matchExpression, "'");
        StringBuilder queryBuilder = new StringBuilder(baseQuery);
        Set categories = this.categories;
        if (categories != null) {
            // With this filter, only rows whose joined category is in the set remain, so
            // uncategorized rows drop out.
            queryBuilder.append(" AND " + categoryTableName + ".category IN " + IterableExtensions.joinToString((Iterable) categories, null, "(", ")", QueryFormatters.categoryFormatter, 25));
        }
        Double maxScore = this.maxScore;
        if (maxScore != null) {
            // score is the bm25 alias, so this keeps only matches scoring below the ceiling.
            queryBuilder.append(" AND score < " + maxScore);
        }
        queryBuilder.append(" ORDER BY score");
        // The penalty affects ordering only; the score read from each row is still the raw bm25
        // value.
        if (hasPenalty) {
            queryBuilder.append(" + penalty");
        }
        Integer limit = this.limit;
        if (limit != null) {
            queryBuilder.append(" LIMIT " + limit);
        }
        String sql = queryBuilder.toString();
        NullChecks.checkExpression(sql, "toString(...)");
        System.currentTimeMillis();
        "Query: ".concat(sql);
        LogTree.debug(new Object[0]);
        ArrayList results = new ArrayList<>();
        List limitedResults = results;
        try {
            DatabaseHolder proxy = (DatabaseHolder) searchQuery.proxy;
            if (proxy == null) {
                NullChecks.throwUninitialized("proxy");
                throw null;
            }
            Cursor cursor = proxy.getDatabase().query(sql, null);
            try {
                cursor.getCount();
                LogTree.debug();
                // createColumns runs once, and only when there is at least one row; its result is
                // reused for every readRow call.
                if (cursor.moveToFirst()) {
                    Object columns = searchQuery.createColumns(cursor);
                    do {
                        results.add(searchQuery.readRow(cursor, columns));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                try {
                    // On a read failure the cursor is closed with that failure attached, and the
                    // failure is rethrown to the outer handler.
                    throw e;
                } finally {
                    MochaIMEHolder.closeFinally(cursor, e);
                }
            }
            MochaIMEHolder.closeFinally(cursor, null);
        } catch (Exception e) {
            // Any Exception from getting the database, running the query or reading rows is
            // tracked as a MochaSdkException. results then holds whatever rows were read before
            // the failure.
            MochaEventsSdk eventsSdk = EventsSdkLocator.eventsSdk();
            String message = StringConcat.concat("Exception in FtsSearcher::queryData: ", e.getMessage());
            eventsSdk.trackError$keyboard_sdk_release(new MochaSdkException(message, e));
        }
        if (limit != null) {
            // Trims the list to the first limit entries; subList returns a view backed by results.
            if (results.size() > limit.intValue()) {
                limitedResults = results.subList(0, limit);
            }
        }
        System.currentTimeMillis();
        LogTree.debug(new Object[0]);
        // Each result's score and string form are computed only for debug logging; the list is
        // returned unchanged.
        for (Object result : limitedResults) {
            searchQuery.getScore(result);
            Objects.toString(result);
            LogTree.debug(new Object[0]);
        }
        return limitedResults;
    }
}
