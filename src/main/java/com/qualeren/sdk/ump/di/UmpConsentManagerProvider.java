/*
 * Supplier that answers get() by pulling an object from the wrapped javax.inject Provider and
 * casting it to UmpConsentManager. The int id chooses a switch case, but each case does the same
 * fetch and cast.
 */
package com.qualeren.sdk.ump.di;

import com.qualeren.sdk.ump.internal.UmpConsentManager;

import db.ContentPanelType;

import inject.Supplier;

import javax.inject.Provider;

public final class UmpConsentManagerProvider implements Supplier {
    public final int id;
    public final ContentPanelType module;
    public final Provider provider;

    public UmpConsentManagerProvider(ContentPanelType module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        // Every binding id resolves to the same consent manager instance.
        switch (id) {
            case 0:
                {
                    UmpConsentManager manager = (UmpConsentManager) provider.get();
                    return manager;
                }
            case 1:
                {
                    UmpConsentManager manager = (UmpConsentManager) provider.get();
                    return manager;
                }
            default:
                {
                    UmpConsentManager manager = (UmpConsentManager) provider.get();
                    return manager;
                }
        }
    }
}
