/*
 * Holds a stop-word loader together with a database holder. Both are required: the constructor
 * rejects either one if it is null before storing them.
 */
package com.qualeren.sdk.internal.repository.search;

import checks.NullChecks;

import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

public final class SearchDependencies2 {
    public final StopwordsLoader stopWords;
    public final DatabaseHolder databaseProxy;

    public SearchDependencies2(StopwordsLoader stopWords, DatabaseHolder databaseProxy) {
        NullChecks.checkParameter(stopWords, "stopWords");
        NullChecks.checkParameter(databaseProxy, "databaseProxy");
        this.stopWords = stopWords;
        this.databaseProxy = databaseProxy;
    }
}
