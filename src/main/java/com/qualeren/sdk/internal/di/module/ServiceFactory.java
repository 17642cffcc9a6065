/*
 * Provider that builds one of two services selected by i: index 0 reads a DefaultRetryConfig from
 * sourceProvider and builds a ConversationCache, while any other index reads a Context and builds
 * a QaDumpReceiver.
 */
package com.qualeren.sdk.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.internal.DefaultRetryConfig;

import db.ContentPanelType;

import ii.c_2;

import wi.Intrinsics;

public final class ServiceFactory implements c_2 {

    public final int i;
    public final ContentPanelType module;
    public final ij.a_2 sourceProvider;

    public ServiceFactory(ContentPanelType contentPanelType, ij.a_2 provider, int i) {
        this.i = i;
        this.module = contentPanelType;
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.i) {
            case 0:
                // The cast ties i to the provider's type: pairing index 0 with a provider that
                // does not yield a DefaultRetryConfig throws ClassCastException here.
                DefaultRetryConfig config = (DefaultRetryConfig) this.sourceProvider.get();
                ContentPanelType contentPanelType = this.module;
                contentPanelType.getClass();
                Intrinsics.q(config, "sdkConfig");
                return new com.qualeren.sdk.internal.repository.conversations.ConversationCache(config);
            default:
                Context context = (Context) this.sourceProvider.get();
                ContentPanelType contentPanelType2 = this.module;
                contentPanelType2.getClass();
                Intrinsics.q(context, "context");
                return new com.qualeren.sdk.internal.repository.qa.QaDumpReceiver(context);
        }
    }
}
