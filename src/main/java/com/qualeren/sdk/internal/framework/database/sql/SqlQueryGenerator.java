package com.qualeren.sdk.internal.framework.database.sql;

/** Builds the SQL pieces of the SDK's full-text searches. */
public final class SqlQueryGenerator {

    /**
     * One term as an FTS5 prefix phrase, "term"*: double quotes are doubled for the phrase and single quotes for the
     * SQL string literal that the match expression sits in.
     */
    public final String prefixTerm(String term) {
        return "\"" + term.replace("\"", "\"\"").replace("'", "''") + "\"*";
    }
}
