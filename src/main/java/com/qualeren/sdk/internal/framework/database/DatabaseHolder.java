/*
 * Keeps one lazily built Database: the constructor wraps the builder in a kind-0
 * ProviderDispatcher, and getDatabase builds it on first use.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.SdkUtilsKt;

import jj.Lazy;

import util.Intrinsics;

public final class DatabaseHolder {
    public static json.JsonMapper jsonMapper;
    public final Lazy database;

    public DatabaseHolder(ThemeProvider databaseBuilder) {
        Intrinsics.checkNotNullParameter(databaseBuilder, "databaseBuilder");
        this.database = new Lazy(new ProviderDispatcher(databaseBuilder, 0));
    }

    public final Database getDatabase() {
        // Building and opening the database can block, so callers on the main thread are rejected
        // before the lazy value is touched.
        SdkUtilsKt.assertNotMainThread();
        return (Database) this.database.getValue();
    }
}
