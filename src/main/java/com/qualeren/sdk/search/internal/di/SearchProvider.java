/*
 * Supplies one search dependency per instance, chosen by the integer id fixed at construction, and
 * each get call switches on that id. Ids 0 and 3 and the default branch read a component from a
 * static field on MochaIMEHolder. They hand q_2.w0 the field's name and throw if that field is
 * null, and otherwise fetch the advert config, native ad loader or consent params from it. Id 1
 * creates a new ImpressionTracker, and id 2 returns a static value from n_2.
 */
package com.qualeren.sdk.search.internal.di;

import k2.CrashReport;

import app.ads2.NativeAdLoader;

import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.internal.framework.database.AdvertsComponent;
import com.qualeren.sdk.search.internal.impressions.ImpressionTracker;
import com.qualeren.sdk.ump.ConsentComponent;
import com.qualeren.sdk.ump.ConsentParams;
import com.qualeren.sdk.ump.di.ConsentModule;

import com.qualeren.sdk.ump.di.UmpComponent;
import ime.MochaIMEHolder;

import mm.g0_2;
import mm.k1_2;
import mm.y_2;

import rm.n_2;

import um.d_2;

import wi.q_2;

public final class SearchProvider implements ii.c_2 {
    public final int id;
    public final SearchModule module;

    public SearchProvider(SearchModule searchModule, int i) {
        this.id = i;
        this.module = searchModule;
    }

    @Override
    public final Object get() {
        int i = this.id;
        SearchModule searchModule = this.module;
        // Any id other than 0 to 3, such as the 4 used for consent, falls through to the default
        // branch.
        switch (i) {
            case 0:
                // getClass only dereferences the module, so a null module fails here even though
                // no branch reads from it.
                searchModule.getClass();
                AdvertsComponent adverts = MochaIMEHolder.adverts;
                if (adverts == null) {
                    q_2.w0("adverts");
                    // throw null raises a NullPointerException if w0 ever returns.
                    throw null;
                }
                AboveKeyboardAdvert aboveKeyboardAdvert = ((MochaAdvertsSdk) ((ij.a_2) adverts.advertsSdkProvider).get()).getNimbusAdAboveKbConfig();
                y_2.q(aboveKeyboardAdvert);
                return aboveKeyboardAdvert;

            case 1:
                searchModule.getClass();
                // A fresh tracker on every call; whether it is shared depends on how the caller
                // wraps this provider.
                ImpressionTracker output = new ImpressionTracker();
                return output;
            case 2:
                searchModule.getClass();
                d_2 scheduler = g0_2.a;
                k1_2 dispatcher = n_2.a;
                y_2.q(dispatcher);
                return dispatcher;
            case 3:
                searchModule.getClass();
                CrashReport admobPluginComponent = MochaIMEHolder.admobPluginComponent;
                if (admobPluginComponent == null) {
                    q_2.w0("admobPluginComponent");
                    throw null;
                }
                NativeAdLoader nativeAdLoader = (NativeAdLoader) ((ij.a_2) admobPluginComponent.adLoaderProvider).get();
                y_2.q(nativeAdLoader);
                return nativeAdLoader;

            default:
                searchModule.getClass();
                UmpComponent umpComponent = MochaIMEHolder.umpComponent;
                if (umpComponent == null) {
                    q_2.w0("umpComponent");
                    throw null;
                }
                // Casts the provided ConsentComponent to ConsentModule to read consentParams, so
                // any other implementation throws ClassCastException.
                ConsentParams consentParams = ((ConsentModule) (ConsentComponent) ((ij.a_2) umpComponent.consentComponentProvider).get()).consentParams;
                y_2.q(consentParams);
                return consentParams;
        }
    }
}
