/*
 * Turns database cursor rows into Vibe objects for a search query. At construction it takes its
 * database holder, SQL generator and JSON mapper from the framework component held by
 * MochaIMEHolder, and throws if that component is not set. createColumns builds a column-position
 * holder from a cursor, readRow uses it to read one row into a Vibe, and getScore reports that
 * vibe's score.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import checks.NullChecks;

import collections.EmptyItems;

import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import ime.MochaIMEHolder;

import java.util.List;

import json.JsonMapper;

import jsontypes.GenericType;

import queries.SearchQuery;

import typeutil.TypeFactory;

public final class VibeSearchQuery extends SearchQuery {
    /**
     * Type token for a list of creatives, built once and shared by every readRow call so the
     * creatives column is parsed as a list of Vibe.Creative.
     */
    public static final GenericType CREATIVES_TYPE = TypeFactory.newParameterized(List.class, Vibe.Creative.class);
    public JsonMapper moshi;

    public VibeSearchQuery() {
        super("l");
        FrameworkComponent framework = MochaIMEHolder.framework;
        // If the framework has not been set, throwUninitialized throws, so the throw null line is
        // never reached.
        if (framework == null) {
            NullChecks.throwUninitialized("framework");
            throw null;
        }
        proxy = framework.databaseHolder;
        sqlQueryGenerator = (SqlQueryGenerator) framework.sqlQueryGeneratorProvider.get();
        framework.signedLinkBuilderProvider.get();
        moshi = framework.moshi;
        framework.clientConfigProvider.get();
    }

    @Override
    public final Object createColumns(Cursor cursor) {
        // readRow casts its second argument to this holder type, so these two methods must stay in
        // step.
        return new CampaignColumns(cursor);
    }

    @Override
    public final double getScore(Object o) {
        Vibe vibe = (Vibe) o;
        NullChecks.checkParameter(vibe, "data");
        return vibe.score;
    }

    @Override
    public final Object readRow(Cursor cursor, Object o) {
        CampaignColumns columns = (CampaignColumns) o;
        NullChecks.checkParameter(columns, "columns");
        String id = cursor.getString(columns.uidColumn);
        // A row with a null uid fails here instead of producing a Vibe with no id.
        NullChecks.checkExpression(id, "getString(...)");
        String typeValue = cursor.getString(columns.typeColumn);
        Vibe.Type type = VibeTypeParser.parseVibeType(typeValue);
        long timestamp = cursor.getLong(columns.createdAtColumn);
        String title = cursor.getString(columns.nameColumn);
        String content = cursor.getString(columns.thumbnailColumn);
        // The featured flag is stored as an int, and any nonzero value reads as true, e.g. 1 gives
        // true and 0 gives false.
        Boolean enabled = cursor.getInt(columns.featuredColumn) != 0;
        JsonMapper moshi = this.moshi;
        List creatives = null;
        if (moshi == null) {
            NullChecks.throwUninitialized("moshi");
            throw null;
        }
        String creativesJson = cursor.getString(columns.creativesColumn);
        // A null creatives column, or JSON that parses to null, leaves the Vibe with
        // EmptyItems.INSTANCE rather than null. Malformed JSON is rethrown unchecked, which fails
        // the read of that row.
        if (creativesJson != null) {
            try {
                creatives = (List) moshi.adapter(CREATIVES_TYPE).fromJson(creativesJson);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        List creativeList = creatives == null ? EmptyItems.INSTANCE : creatives;
        double score = cursor.getDouble(columns.scoreColumn);
        int rank = cursor.getInt(columns.mochaRankColumn);
        return new Vibe(id, type, timestamp, title, content, enabled, creativeList, score, rank);
    }
}
