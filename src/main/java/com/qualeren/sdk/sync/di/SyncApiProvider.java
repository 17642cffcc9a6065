/*
 * Builds the Retrofit services the sync code calls. apiType 0 gives a DownloadApi and any other
 * value gives a SyncDataApi, each on its own fixed base URL. Both use a new HTTP client carrying
 * an AuthHeaderInterceptor for the user agent, an RxJava2 call adapter and a Moshi converter.
 * Every get() builds a new Retrofit instance and a new service.
 */
package com.qualeren.sdk.sync.di;

import java.util.concurrent.TimeUnit;

import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.api.AuthHeaderInterceptor;
import com.qualeren.sdk.sync.api.DownloadApi;
import com.qualeren.sdk.sync.api.SyncDataApi;

import db.ContentPanelType;

import jh.g0_2;

import app.telemetry.b0_2;
import app.telemetry.c0_2;

import mm.y_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import wi.q_2;

public final class SyncApiProvider implements ii.c_2 {
  public final ij.a_2 baseUrlsProvider;

  public final ij.a_2 moshiProvider;

  public final ij.a_2 userAgentProvider;

  /**
   * 0 selects DownloadApi. SyncComponentImpl passes 0 for its sync API provider and 1 for its data
   * API provider.
   */
  public final int apiType;

  public final ContentPanelType module;

  public SyncApiProvider(ContentPanelType module, ij.a_2 baseUrlsProvider, ij.a_2 moshiProvider, ij.a_2 userAgentProvider, int apiType) {
    this.apiType = apiType;
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.moshiProvider = moshiProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Object get() {
    int apiType = this.apiType;
    ContentPanelType module = this.module;
    ij.a_2 userAgentProvider = this.userAgentProvider;
    ij.a_2 moshiProvider = this.moshiProvider;
    ij.a_2 baseUrlsProvider = this.baseUrlsProvider;
    switch (apiType) {
      case 0: {
        ApiDefaults baseUrls = (ApiDefaults)baseUrlsProvider.get();
        g0_2 moshi = (g0_2)moshiProvider.get();
        String userAgent = (String)userAgentProvider.get();
        module.getClass();
        q_2.q(baseUrls, "baseUrls");
        q_2.q(moshi, "moshi");
        q_2.q(userAgent, "userAgent");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.sync-host.example/");
        b0_2 clientBuilder = new b0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Client settings b and d each get the value 30 in TimeUnit.SECONDS.
        clientBuilder.b(30L, unit);
        clientBuilder.d(30L, unit);
        // This interceptor is how the user agent string is attached to the client, and it is added
        // before the builder is wrapped in c0_2.
        clientBuilder.a(new AuthHeaderInterceptor(userAgent));
        DownloadApi api = builder.client(new c0_2(clientBuilder))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi.moshi)).build()
                .create(DownloadApi.class);
        y_2.q(api);
        return api;
      }
      // Any apiType other than 0, negative values included, builds a SyncDataApi here. Only the
      // base URL and the created interface differ from case 0.
      default: {
        ApiDefaults baseUrls = (ApiDefaults)baseUrlsProvider.get();
        g0_2 moshi = (g0_2)moshiProvider.get();
        String userAgent = (String)userAgentProvider.get();
        module.getClass();
        q_2.q(baseUrls, "baseUrls");
        q_2.q(moshi, "moshi");
        q_2.q(userAgent, "userAgent");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://data.sync-host.example/data/");
        b0_2 clientBuilder = new b0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(30L, unit);
        clientBuilder.d(30L, unit);
        clientBuilder.a(new AuthHeaderInterceptor(userAgent));
        SyncDataApi api = builder.client(new c0_2(clientBuilder))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi.moshi)).build()
                .create(SyncDataApi.class);
        y_2.q(api);
        return api;
      }
    }
  }
}
