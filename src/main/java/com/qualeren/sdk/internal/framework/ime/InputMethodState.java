package com.qualeren.sdk.internal.framework.ime;

import com.qualeren.sdk.Search;

/** What the keyboard is searching for now: the latest search the SDK was asked to run. */
public final class InputMethodState {
    private volatile Search searchInput = new Search("");

    public final Search getSearchInput() {
        return searchInput;
    }

    public final void setSearchInput(Search search) {
        this.searchInput = search;
    }
}
