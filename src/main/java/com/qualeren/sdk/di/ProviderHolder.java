/*
 * Holds one static n_2 built from MochaServiceProvider.DEPENDENCY_MODULE at class initialization.
 */
package com.qualeren.sdk.di;

import jj.n_2;

import app.vibes.MochaServiceProvider;

public abstract class ProviderHolder {
    public static final n_2 provider = new n_2(MochaServiceProvider.DEPENDENCY_MODULE);
}
