/*
 * Turns search result rows into Suggestion objects that hold only the text read from the id
 * column. The constructor takes the database holder and SQL generator from the framework
 * component, which must already be set.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import checks.NullChecks;

import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import ime.MochaIMEHolder;

import queries.SearchQuery;

public final class SuggestionSearchQuery extends SearchQuery {
    public SuggestionSearchQuery() {
        super("k");
        FrameworkComponent framework = MochaIMEHolder.framework;
        if (framework == null) {
            NullChecks.throwUninitialized("framework");
            throw null;
        }
        proxy = framework.databaseHolder;
        sqlQueryGenerator = (SqlQueryGenerator) framework.sqlQueryGeneratorProvider.get();
    }

    @Override
    public final Object createColumns(Cursor cursor) {
        return new SearchIdColumns(cursor);
    }

    @Override
    public final double getScore(Object o) {
        NullChecks.checkParameter((Suggestion) o, "data");
        // Every suggestion reports the same score of 0.0, because no score column is read for
        // suggestions.
        return 0.0;
    }

    @Override
    public final Object readRow(Cursor cursor, Object o) {
        SearchIdColumns columns = (SearchIdColumns) o;
        NullChecks.checkParameter(columns, "columns");
        String text = cursor.getString(columns.uidColumn);
        // A null text fails here instead of producing an empty suggestion.
        NullChecks.checkExpression(text, "getString(...)");
        return new Suggestion(text);
    }
}
