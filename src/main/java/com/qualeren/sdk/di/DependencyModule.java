/*
 * Wraps two MochaServiceProvider constants, stateService and localeCountryService, in n_2
 * instances once at construction. Each DependencyModule gets its own pair.
 */
package com.qualeren.sdk.di;

import jj.n_2;

import app.vibes.MochaServiceProvider;

public final class DependencyModule {
    public final n_2 firstProvider;
    public final n_2 secondProvider;

    public DependencyModule() {
        MochaServiceProvider stateService = MochaServiceProvider.stateService;
        firstProvider = new n_2(stateService);
        MochaServiceProvider localeCountryService = MochaServiceProvider.localeCountryService;

        secondProvider = new n_2(localeCountryService);
    }
}
