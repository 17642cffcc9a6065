/*
 * Provider that builds one of three services, chosen by the int given at construction: 0 makes a
 * Retrofit client for the Tenor API, 1 makes a SuggestionService client, and any other value makes
 * a RecentsRepository. Both Retrofit paths take a Moshi instance and a user-agent string from the
 * two providers. They build an HTTP client with 30-second connect and read timeouts and an
 * auth-header interceptor, then register RxJava2 call adapters and Moshi JSON conversion. Nothing
 * is cached: each get() call pulls from the providers again and creates a new object.
 */
package com.qualeren.sdk.gifs.di;

import async.Dependencies;
import async.Scopes;

import checks.Intrinsics;

import com.qualeren.sdk.gifs.internal.TenorApi;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.repository.search.SuggestionService;
import com.qualeren.sdk.search.internal.di.SearchModule;
import com.qualeren.sdk.search.internal.recents.RecentsRepository;

import db.ContentPanelType;

import factories.Factory;

import app.telemetry.HttpClient;
import app.telemetry.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class GifsServiceFactory implements Factory {
    /**
     * Picks the branch in get(), and with it the types that thisRef and both providers must hold.
     */
    public final int switchingField;
    /**
     * Module instance for the chosen branch: ContentPanelType for 0 and 1, SearchModule for any
     * other value. A mismatch fails the cast with ClassCastException.
     */
    public final Object thisRef;
    public final Provider dep1;
    public final Provider dep2;

    public GifsServiceFactory(Object obj, Provider firstProvider, Provider secondProvider, int i) {
        this.switchingField = i;
        this.thisRef = obj;
        this.dep1 = firstProvider;
        this.dep2 = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.switchingField;
        Provider dep2 = this.dep2;
        Provider dep1 = this.dep1;
        Object obj = this.thisRef;
        switch (i) {
            // Both providers are read before the null checks, so a provider that throws fails the
            // call before any builder is made.
            case 0: {
                ContentPanelType contentPanelType = (ContentPanelType) obj;
                Moshi moshi = (Moshi) dep1.get();
                String userAgent = (String) dep2.get();
                // Calling getClass() dereferences the module, so a null thisRef fails here with
                // NullPointerException.
                contentPanelType.getClass();
                Intrinsics.checkNotNull(moshi, "moshi");
                Intrinsics.checkNotNull(userAgent, "userAgent");
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://tenor.googleapis.com");
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(30L, unit);
                clientBuilder.readTimeout(30L, unit);
                clientBuilder.addInterceptor(new com.qualeren.sdk.internal.framework.api.AuthHeaderInterceptor(userAgent));
                TenorApi tenorApi = builder.client(new HttpClient(clientBuilder))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build()
                        .create(TenorApi.class);
                Dependencies.requireNonNull(tenorApi);
                return tenorApi;
            }
            // Built the same way as case 0; only the base URL and the created service interface
            // differ.
            case 1: {
                ContentPanelType contentPanelType2 = (ContentPanelType) obj;
                Moshi moshi2 = (Moshi) dep1.get();
                String userAgent2 = (String) dep2.get();
                contentPanelType2.getClass();
                Intrinsics.checkNotNull(moshi2, "moshi");
                Intrinsics.checkNotNull(userAgent2, "userAgent");
                Retrofit.Builder builder2 = new Retrofit.Builder().baseUrl("https://suggest.example");
                HttpClientBuilder clientBuilder2 = new HttpClientBuilder();
                TimeUnit unit2 = TimeUnit.SECONDS;
                clientBuilder2.connectTimeout(30L, unit2);
                clientBuilder2.readTimeout(30L, unit2);
                clientBuilder2.addInterceptor(new com.qualeren.sdk.internal.framework.api.AuthHeaderInterceptor(userAgent2));
                SuggestionService suggestionService = builder2.client(new HttpClient(clientBuilder2))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(MoshiConverterFactory.create(moshi2))
                        .build()
                        .create(SuggestionService.class);
                Dependencies.requireNonNull(suggestionService);
                return suggestionService;
            }
            // Reached for every value other than 0 and 1, e.g. 2 or -1. Here dep2 must supply
            // AppPreferences, not a String.
            default: {
                SearchModule searchModule = (SearchModule) obj;
                Moshi moshi3 = (Moshi) dep1.get();
                AppPreferences appPreferences = (AppPreferences) dep2.get();
                searchModule.getClass();
                Intrinsics.checkNotNull(moshi3, "moshi");
                Intrinsics.checkNotNull(appPreferences, "preferences");
                return new RecentsRepository(moshi3, appPreferences, Scopes.DEFAULT);
            }
        }
    }
}
