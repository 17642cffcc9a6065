/*
 * Implements the empty SqlStatements interface without adding any fields or methods.
 */
package com.qualeren.sdk.internal.framework.database.sql;

public final class SqlQueue implements SqlStatements {
}
