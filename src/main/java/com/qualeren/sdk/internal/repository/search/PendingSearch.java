/*
 * Ties a Search to where its results go: a weakly held callback and a fallback resultLiveData.
 * Search and resultLiveData are checked non-null at construction; the callback reference is not
 * checked.
 */
package com.qualeren.sdk.internal.repository.search;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.Search;

import java.lang.ref.WeakReference;

import util.Checks;

public final class PendingSearch {
    public final Search search;
    public final WeakReference callbackRef;
    public final m0_2 resultLiveData;

    public PendingSearch(Search search, WeakReference callbackRef,
                  m0_2 resultLiveData) {
        Checks.checkNotNullParameter(search, "search");
        Checks.checkNotNullParameter(resultLiveData, "liveData");
        this.search = search;
        this.callbackRef = callbackRef;
        this.resultLiveData = resultLiveData;
    }
}
