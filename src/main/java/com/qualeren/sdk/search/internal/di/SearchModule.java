package com.qualeren.sdk.search.internal.di;

import fg.TestVariant;

/** The search component's module: the test variant MochaSdk.start hands in; its providers are SearchProvider's cases. */
public final class SearchModule {
    public final TestVariant testVariant;

    public SearchModule(TestVariant testVariant) {
        this.testVariant = testVariant;
    }
}
