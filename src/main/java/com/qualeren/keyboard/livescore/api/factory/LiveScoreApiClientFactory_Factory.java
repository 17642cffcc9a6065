/*
 * Builds LiveScoreApiClientFactory objects from three dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. Each get call asks
 * every provider for a value, casts it to the interceptor or converter type, and hands the three
 * values to newInstance, which calls the constructor.
 */
package com.qualeren.keyboard.livescore.api.factory;

import app.tooltip.DependencyFactory;

import javax.inject.Provider;

import app.di2.LoggingInterceptor;

import app.utils.NetworkConnectivityInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class LiveScoreApiClientFactory_Factory implements DependencyFactory {
  /**
   * Raw Provider types, so the element type is only enforced by the casts in get.
   */
  private final Provider noNetworkInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  private final Provider gsonConverterFactoryProvider;

  public LiveScoreApiClientFactory_Factory(Provider noNetworkInterceptorProvider,
      Provider loggingInterceptorProvider, Provider gsonConverterFactoryProvider) {
    this.noNetworkInterceptorProvider = noNetworkInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static LiveScoreApiClientFactory_Factory create(Provider noNetworkInterceptorProvider,
      Provider loggingInterceptorProvider, Provider gsonConverterFactoryProvider) {
    return new LiveScoreApiClientFactory_Factory(noNetworkInterceptorProvider, loggingInterceptorProvider, gsonConverterFactoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the client factory without going
   * through providers.
   */
  public static LiveScoreApiClientFactory newInstance(NetworkConnectivityInterceptor noNetworkInterceptor,
      LoggingInterceptor loggingInterceptor, GsonConverterFactory gsonConverterFactory) {
    return new LiveScoreApiClientFactory(noNetworkInterceptor, loggingInterceptor, gsonConverterFactory);
  }

  @Override
  public LiveScoreApiClientFactory get() {
    // The cast order must match the constructor order. A provider returning another type fails
    // here with ClassCastException.
    return newInstance((NetworkConnectivityInterceptor) noNetworkInterceptorProvider.get(), (LoggingInterceptor) loggingInterceptorProvider.get(), (GsonConverterFactory) gsonConverterFactoryProvider.get());
  }
}
