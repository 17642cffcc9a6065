package com.qualeren.sdk.internal.repository.monetisation;

import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;

import mm.FrameworkHolder;

import wi.Intrinsics;

/**
 * Pulls its signed link builder from the global framework component, so it can only be built after
 * that component has been set.
 */
public final class MonetisationRepository {
    public SignedLinkBuilder links;

    public MonetisationRepository() {
        FrameworkComponent frameworkComponent = FrameworkHolder.framework;
        if (frameworkComponent != null) {
            this.links = (SignedLinkBuilder) frameworkComponent.signedLinkBuilder.get();
            frameworkComponent.zsbLinkFactory();
            return;
        }
        // Without a framework component construction always fails here; the following throw is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("framework");
        throw null;
    }

    /** The logo image URL of a domain at the given dimension and quality (QrCodeImageLambda's variant 0 builds and checks it). */
    public final String getLogoForDomain(String domain, int dimension, int quality) {
        return (String) new com.qualeren.sdk.QrCodeImageLambda(dimension, quality, 0, domain).invoke();
    }

    /** The signed link to url, built on the client config's monetise URL format, or on the default one before the config is synced. */
    public final String getMonetisedLinkForDomain(String url) {
        return new app.keyboard.SdkTask(url, 1).resolveUrl();
    }
}
