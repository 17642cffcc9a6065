package com.qualeren.sdk.internal.framework.database.sql;

/** The SQL statements the search database is built with; SqlQueue is the one the SDK's graph provides. */
public interface SqlStatements {
}
