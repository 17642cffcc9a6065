package com.qualeren.sdk.internal.framework.database.sql;

/** The SQL driver the search database is built with; SqlStore is the one the SDK's graph provides. */
public interface SqlDriver {
}
