/*
 * Provider that builds one dependency chosen by the index i, which is fixed at construction; get()
 * switches on i and returns the matching repository or helper object. Indices 0–8 map to distinct
 * types. Any other value, negatives included, falls to the default case and builds a
 * SearchManager. Every branch except case 3 creates a fresh instance per call.
 */
package com.qualeren.sdk.internal.di.module;

import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;

import db.ContentPanelType;

import ii.c_2;

import mm.g0_2;
import mm.y_2;

public final class RepositoryFactory implements c_2 {

    public final int i;
    public final ContentPanelType module;

    public RepositoryFactory(ContentPanelType contentPanelType, int i) {
        this.i = i;
        this.module = contentPanelType;
    }

    @Override
    public final Object get() {
        switch (this.i) {
            case 0:
                ContentPanelType contentPanelType = this.module;
                // getClass() on module throws NullPointerException when module is null, so every
                // branch fails fast on a missing module even though module is not otherwise used.
                contentPanelType.getClass();
                return new com.qualeren.sdk.internal.repository.adverts.AdvertsRepository();
            case 1:
                ContentPanelType contentPanelType2 = this.module;
                contentPanelType2.getClass();
                return new com.qualeren.sdk.internal.repository.banners.BannerDependencies();
            case 2:
                ContentPanelType contentPanelType3 = this.module;
                contentPanelType3.getClass();
                return new com.qualeren.sdk.internal.repository.clientconfig.ClientConfigDependencies();
            case 3:
                ContentPanelType contentPanelType4 = this.module;
                contentPanelType4.getClass();
                // Unlike the other branches, this one returns the shared static g0_2.b, so
                // repeated calls give the same object; it is passed to y_2.q before being
                // returned.
                um.c_2 repository = g0_2.b;
                y_2.q(repository);
                return repository;
            case 4:
                ContentPanelType contentPanelType5 = this.module;
                contentPanelType5.getClass();
                return new com.qualeren.sdk.internal.repository.ime.KeyboardContextResolver();
            case 5:
                ContentPanelType contentPanelType6 = this.module;
                contentPanelType6.getClass();
                return new com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemeRepository();
            case 6:
                ContentPanelType contentPanelType7 = this.module;
                contentPanelType7.getClass();
                return new com.qualeren.sdk.internal.repository.location.LocationTracker();
            case 7:
                ContentPanelType contentPanelType8 = this.module;
                contentPanelType8.getClass();
                return new com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository();
            case 8:
                ContentPanelType contentPanelType9 = this.module;
                contentPanelType9.getClass();
                return new QuickLinksRepository();
            // Reached for 9 and any other unmatched index, such as -1 or 42.
            default:
                ContentPanelType contentPanelType10 = this.module;
                contentPanelType10.getClass();
                return new com.qualeren.sdk.internal.repository.search.SearchManager();
        }
    }
}
