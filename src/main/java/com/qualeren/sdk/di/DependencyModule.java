package com.qualeren.sdk.di;

import jj.n_2;

import app.vibes.MochaServiceProvider;

/**
 * Builds two lazy dispatcher providers (default, then IO) when it is constructed.
 */
public final class DependencyModule {
    public final n_2 firstProvider;
    public final n_2 secondProvider;

    public DependencyModule() {
        MochaServiceProvider defaultDispatcher = new MochaServiceProvider(22);
        // Wraps the default dispatcher.
        firstProvider = new n_2(defaultDispatcher);
        MochaServiceProvider ioDispatcher = MochaServiceProvider.SDK_FEATURES_BASE;

        // Wraps the IO dispatcher.
        secondProvider = new n_2(ioDispatcher);
    }
}
