/*
 * Copies the database holder and the g0_2 instance out of the global framework component when the
 * bundle is built, so the banner code reads them from plain fields; ImeHolder.framework must
 * already be set beforehand.
 */
package com.qualeren.sdk.internal.repository.banners;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import jh.g0_2;

import holder.ImeHolder;

import wi.q_2;

/**
 * Bundle of Framework dependencies used by the Banner collaborators.
 */
public final class BannerDependencies {
    public DatabaseHolder database;
    public g0_2 moshi;

    public BannerDependencies() {
        FrameworkComponent frameworkComponent = ImeHolder.framework;
        // With no framework component registered, construction stops here and both fields stay
        // unset.
        if (frameworkComponent == null) {
            q_2.w0("framework");
            throw null;
        }
        database = frameworkComponent.databaseHolder;
        moshi = frameworkComponent.moshi;
    }
}
