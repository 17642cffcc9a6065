/*
 * Builds one of two objects on each get call, chosen by providerIndex. Index 0 builds a Retrofit
 * TrackApi from an ApiDefaults, a Moshi and a user-agent string. Any other index builds a
 * ConsentModule from a consent listener, a consent result and consent params. Both branches read
 * the three providers in constructor order, so callers must pass them in the order the chosen
 * branch expects. The module object is only null-checked with getClass.
 */
package com.qualeren.sdk.events.di;

import com.qualeren.sdk.events.internal.track.TrackApi;
import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.api.AuthHeaderInterceptor;
import com.qualeren.sdk.ump.ConsentListener;
import com.qualeren.sdk.ump.ConsentParams;
import com.qualeren.sdk.ump.ConsentResult;
import com.qualeren.sdk.ump.di.ConsentModule;

import common.Checks;

import db.ContentPanelType;

import inject.ProviderFactory;

import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import network.ClientBuilder;
import app.telemetry.HttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import util.Intrinsics;

public final class EventsProviderFactory implements ProviderFactory {
    /**
     * 0 selects the TrackApi branch; any other value selects the ConsentModule branch.
     */
    public final int providerIndex;
    /**
     * Cast to ContentPanelType in both branches, but only used for a null check.
     */
    public final Object module;
    /**
     * Gives an ApiDefaults for index 0 and a ConsentListener otherwise.
     */
    public final Provider firstProvider;
    /**
     * Gives the Moshi instance for index 0 and a ConsentResult otherwise.
     */
    public final Provider secondProvider;
    /**
     * Gives the user-agent String for index 0 and ConsentParams otherwise.
     */
    public final Provider thirdProvider;

    /**
     * The last int argument becomes providerIndex. The three providers keep the order in which
     * they are passed.
     */
    public EventsProviderFactory(Object obj, Provider instanceFactory, Provider eventDatabaseProvider, Provider eventRepositoryProvider, int trackerProvider) {
        this.providerIndex = trackerProvider;
        this.module = obj;
        this.firstProvider = instanceFactory;
        this.secondProvider = eventDatabaseProvider;
        this.thirdProvider = eventRepositoryProvider;
    }

    /**
     * Each call builds a new object; EventsProviders wraps this factory in ScopedProvider so that
     * only one instance is built there.
     */
    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:
                {
                    ContentPanelType contentPanelType = (ContentPanelType) this.module;
                    // baseUrls is only null-checked here; Retrofit gets the fixed string literal
                    // below as its base URL.
                    ApiDefaults baseUrls = (ApiDefaults) this.firstProvider.get();
                    Moshi moshi = (Moshi) this.secondProvider.get();
                    String str = (String) this.thirdProvider.get();
                    contentPanelType.getClass();
                    Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                    Intrinsics.checkNotNullParameter(moshi, "moshi");
                    Intrinsics.checkNotNullParameter(str, "userAgent");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://track.events.example/");
                    ClientBuilder okHttpClientBuilder = new ClientBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect and read timeouts are both set to 30 seconds.
                    okHttpClientBuilder.connectTimeout(30L, unit);
                    okHttpClientBuilder.readTimeout(30L, unit);
                    // The userAgent string goes to an AuthHeaderInterceptor added to the client,
                    // so every TrackApi request passes through it.
                    okHttpClientBuilder.addInterceptor(new AuthHeaderInterceptor(str));
                    // RxJava2CallAdapterFactory lets TrackApi methods return RxJava 2 types, and
                    // the Moshi converter handles bodies with the injected Moshi.
                    TrackApi trackApi = retrofitBuilder.client(new HttpClient(okHttpClientBuilder))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
                            .create(TrackApi.class);
                    Checks.checkNotNullFromProvides(trackApi);
                    return trackApi;
                }
            default:
                {
                    ContentPanelType contentPanelType2 = (ContentPanelType) this.module;
                    ConsentListener initializer = (ConsentListener) this.firstProvider.get();
                    ConsentResult refresher = (ConsentResult) this.secondProvider.get();
                    ConsentParams observer = (ConsentParams) this.thirdProvider.get();
                    contentPanelType2.getClass();
                    Intrinsics.checkNotNullParameter(initializer, "initializer");
                    Intrinsics.checkNotNullParameter(refresher, "refresher");
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    // The ConsentModule constructor takes the observer before the refresher, which
                    // is a different order from the one in which they are fetched above.
                    return new ConsentModule(initializer, observer, refresher);
                }
        }
    }
}
