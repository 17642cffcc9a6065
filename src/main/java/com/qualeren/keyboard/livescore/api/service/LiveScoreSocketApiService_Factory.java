/*
 * Supplies LiveScoreSocketApiService objects by pulling an IoDispatcher and an HttpClient from two
 * stored providers each time get is called, then constructing the service through newInstance.
 */
package com.qualeren.keyboard.livescore.api.service;

import app.tooltip.DependencyFactory;

import javax.inject.Provider;

import app.telemetry.HttpClient;

import coroutines.IoDispatcher;

public final class LiveScoreSocketApiService_Factory implements DependencyFactory {
  private final Provider ioDispatcherProvider;

  private final Provider okHttpClientProvider;

  public LiveScoreSocketApiService_Factory(Provider ioDispatcherProvider,
      Provider okHttpClientProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static LiveScoreSocketApiService_Factory create(Provider ioDispatcherProvider,
      Provider okHttpClientProvider) {
    return new LiveScoreSocketApiService_Factory(ioDispatcherProvider, okHttpClientProvider);
  }

  public static LiveScoreSocketApiService newInstance(IoDispatcher ioDispatcher,
      HttpClient okHttpClient) {
    return new LiveScoreSocketApiService(ioDispatcher, okHttpClient);
  }

  @Override
  public LiveScoreSocketApiService get() {
    // Dispatcher first, then client, matching the constructor. A wrongly typed provider value
    // throws ClassCastException.
    return newInstance((IoDispatcher) ioDispatcherProvider.get(), (HttpClient) okHttpClientProvider.get());
  }
}
