package com.qualeren.sdk.search.internal.di;

import fg.TestVariant;

/** The search component's module: the test variant MochaSdk.start hands in; its providers are SearchProvider's cases. */
public final class SearchModule {
    public final TestVariant testVariant;

    public SearchModule(TestVariant testVariant) {
        this.testVariant = testVariant;
    }

    /** The form AnalyticsDao's fourth role builds from a library configuration; it carries no test variant. */
    public SearchModule(eh.a_2 configuration, int kind) {
        this.testVariant = null;
    }
}
